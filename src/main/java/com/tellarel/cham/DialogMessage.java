/*
 * Mutable holder pairing a title string with a message string; both fields start null.
 */
package com.tellarel.cham;

public class DialogMessage {
	public String title;
	public String msg;
}
