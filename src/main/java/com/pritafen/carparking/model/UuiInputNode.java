package com.pritafen.carparking.model;

/**
 * Variable 5 of the progress layout zcnho_valid; the layout reads none of its members.
 */
public class UuiInputNode {
}
