// Stand-in for the app's string-hiding runtime, which can't be had here: it decodes nothing and
// hands each string back as it was given.
package com.decryptstringmanager;

public class DecryptString {
	public static String decryptString(String text) {
		return text;
	}
}
