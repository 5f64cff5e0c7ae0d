/*
 * Returns true for null or a zero-length string; a string of spaces counts as not empty.
 */
package com.cydator.sdk;

public class SDKTools {
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
