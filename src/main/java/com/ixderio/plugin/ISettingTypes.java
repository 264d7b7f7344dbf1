package com.ixderio.plugin;

/**
 * Contains the list of supported setting types.
 */
public interface ISettingTypes
{
	/**
	 * Codes run 1 to 11 with no gaps; 0 is not a type.
	 */
	int TYPE_INTEGER = 1;
	int TYPE_UNSIGNED_INTEGER = 2;
	int TYPE_SHORT = 3;
	int TYPE_LONG = 4;
	int TYPE_FLOAT = 5;
	int TYPE_DOUBLE = 6;
	int TYPE_BOOLEAN = 7;
	int TYPE_CHARACTER = 8;
	int TYPE_STRING = 9;
	int TYPE_ENCRYPTED_STRING = 10;
	int TYPE_FILE = 11;
}
