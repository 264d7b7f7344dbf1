/*
 * Extends a setting description with display options: masking, line count, pixel width, download,
 * content type and unit. Each setter returns an ISettingUIDescription, so calls can be chained,
 * and each may throw. The SIZE_ constants are predefined negative sizes.
 */
package com.ixderio.ui.plugin;

import com.ixderio.plugin.ISettingDescription;

public interface ISettingUIDescription
    extends ISettingDescription
{
    // predefined
    public static final int SIZE_SMALL  = -1;
    public static final int SIZE_NORMAL = -2;
    public static final int SIZE_LARGE  = -3;

    ISettingUIDescription setIsMasked (boolean isMasked)
        throws Exception;
    ISettingUIDescription setLines    (int         lines)
        throws Exception;
    ISettingUIDescription setWidth    (int         widthPixels)
        throws Exception;
    ISettingUIDescription setIsDownloadable(boolean isDownloadable)
        throws Exception;
    ISettingUIDescription setContentType(String contentType)
        throws Exception;
    ISettingUIDescription setUnit(String units)
        throws Exception;
}
