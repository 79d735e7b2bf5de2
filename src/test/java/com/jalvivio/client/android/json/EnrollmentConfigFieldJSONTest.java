package com.jalvivio.client.android.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form's fields as the sign-up screens get them: a subtype per "type". */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentConfigFieldJSONTest {

  @Test
  public void eachTypeGetsItsFieldWithItsDefaults() throws Exception {
    EnrollmentConfigField entry = EnrollmentConfigFieldJSON.fromJSON(new JSONObject(
        "{\"field\":\"password\",\"label\":\"Password\",\"type\":\"entry\",\"required\":true,"
            + "\"minLength\":8,\"complexity\":{\"minimumNumbers\":1}}"));
    assertTrue(entry instanceof EnrollmentConfigEntryField);
    EnrollmentConfigEntryField password = (EnrollmentConfigEntryField) entry;
    assertEquals(Long.valueOf(50), password.getMaxLength()); // none given
    assertEquals(Long.valueOf(8), password.getMinLength());
    assertEquals(1, password.getPasswordComplexity().getMinimumNumbers());
    assertEquals(Long.valueOf(8), password.getPasswordComplexity().getMinimumLength());

    EnrollmentConfigField perks = EnrollmentConfigFieldJSON.fromJSON(new JSONObject(
        "{\"field\":\"perks\",\"type\":\"multi-selection\",\"maxSelect\":2,"
            + "\"values\":[{\"code\":\"c\",\"label\":\"Coffee\"},{\"code\":\"t\",\"label\":\"Tea\"}]}"));
    assertTrue(perks instanceof EnrollmentConfigSelectionField);
    EnrollmentConfigMultiSelectionField multi = (EnrollmentConfigMultiSelectionField) perks;
    assertEquals("Tea", multi.getValues()[1].getLabel());
    assertEquals(Long.valueOf(2), multi.getMaxSelect());
    assertNull(multi.getMinSelect());

    EnrollmentConfigField empty = EnrollmentConfigFieldJSON.fromJSON(new JSONObject(
        "{\"field\":\"state\",\"type\":\"selection\",\"values\":[]}"));
    assertNull(((EnrollmentConfigSelectionField) empty).getValues());
  }
}
