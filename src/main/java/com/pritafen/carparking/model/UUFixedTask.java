package com.pritafen.carparking.model;

/**
 * Variable 5 of the step layout hleoq_step; the layout reads none of its members.
 */
public class UUFixedTask {
}
