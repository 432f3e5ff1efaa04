/*
 * Checks under Robolectric that every generated resource ID resolves back to its own type and
 * name, and that the manifest's label, icon and theme use those IDs.
 */
package com.torvalin.driver;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesAndTheManifestUsesThem() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    // Each public nested class of R holds the IDs for one resource type.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Style fields use underscores where style names have dots, so a field A_B is compared as
        // "A.B".
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.torvalin.driver:" + type.getSimpleName() + "/" + name,
            app.getResources().getResourceName(field.getInt(null)));
      }
    }
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
