/*
 * Robolectric tests that match the generated R class against the packaged resources and manifest,
 * then read ad attributes through their styleable array.
 */
package com.velronex.ben.action.games;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolves() throws Exception
    {
        // Styleable fields hold arrays and attribute indexes rather than resource ids, so that
        // type is skipped; resource names come back as package:type/entry, and dots become
        // underscores to match field names, so Theme.App compares as Theme_App.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                if (type != R.styleable.class)
                    assertEquals(type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
    }

    @Test
    public void hostShowsTheApp() throws Exception
    {
        var info = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        assertEquals("Program", context.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The -1 default lets a missing meta-data key fail instead of reading as 0.
        assertEquals(0, info.metaData.getInt("com.google.android.gms.version", -1));
    }

    @Test
    public void adViewReadsAttributes()
    {
        // Distinct values a, b and c make the concatenation show that each index reads its own
        // attribute, in order.
        var array = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
            .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("abc", array.getString(R.styleable.AdsAttrs_adSize) + array.getString(R.styleable.AdsAttrs_adSizes)
            + array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
