/*
 * Declares an empty interface; implementing it adds no members or behaviour to a class.
 */
package com.pritafen.carparking.libutils

interface UUTableStatic
