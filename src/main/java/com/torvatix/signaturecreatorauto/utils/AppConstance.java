/*
 * Holds one string constant whose leading dot marks a hidden entry by Unix convention.
 */
package com.torvatix.signaturecreatorauto.utils;

public class AppConstance
{
	public static final String DIRECTORY_NAME = ".torvaTixSignatureCreatorAuto";
}
