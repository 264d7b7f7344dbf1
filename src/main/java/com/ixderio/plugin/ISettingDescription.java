/*
 * Setters describing one plugin setting. Each returns an ISettingUIDescription and may throw.
 */
package com.ixderio.plugin;

import com.ixderio.ui.plugin.ISettingUIDescription;

public interface ISettingDescription
{
	public ISettingUIDescription setRequired(boolean required) throws Exception;

	public ISettingUIDescription setDescription(String i_description) throws Exception;

	public ISettingUIDescription setIsEditable(boolean i_isEditable) throws Exception;

	/**
	 * Possible values are passed as strings, while the default value may be any Object.
	 */
	public ISettingUIDescription setPossibleValues(String[] i_possibleValues) throws Exception;

	public ISettingUIDescription setDefaultValue(Object i_defaultValue) throws Exception;
}
