/*
 * Declares an empty public class with no fields or methods.
 */
package com.pritafen.carparking.libutils;

public class UuiTestBright {
}
