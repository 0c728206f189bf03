/*
 * Walks every nested class of R by reflection and checks that each int constant the packed
 * resource table resolves maps back to the package, type and field name it was generated under.
 * Constants the table does not know are skipped, and the test fails if nothing at all was checked.
 */
package com.evtaria;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every R constant that the packed resource table knows must resolve to its own name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @Test
    public void everyDefinedResourceResolvesToItsOwnName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // R.styleable holds attribute indices and int arrays rather than resource ids, so
                // it is skipped along with non-static and non-int fields.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers()) || type == R.styleable.class) {
                    continue;
                }
                String name;
                try {
                    name = res.getResourceName(f.getInt(null));
                } catch (Resources.NotFoundException notDefined) {
                    continue;
                }
                assertEquals("com.evtaria:" + type.getSimpleName() + "/" + f.getName(), name);
                checked++;
            }
        }
        // Guards against a loop that skipped every constant passing silently.
        assertEquals(true, checked > 0);
    }
}
