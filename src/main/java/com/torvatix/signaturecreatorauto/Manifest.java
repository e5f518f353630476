/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.torvatix.signaturecreatorauto;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.torvatix.signaturecreatorauto.permission.C2D_MESSAGE";
	}
}
