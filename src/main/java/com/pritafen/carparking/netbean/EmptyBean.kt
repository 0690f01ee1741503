package com.pritafen.carparking.netbean

/**
 * Fieldless singleton object, usable wherever a type is required but no data is carried.
 */
object EmptyBean
