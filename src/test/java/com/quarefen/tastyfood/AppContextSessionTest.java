/*
 * Checks that the AppContext session follows the user saved through
 * CityRelatedSharedPreferencesHelper: nothing is signed in before the save, and afterwards the
 * token, customer guid and phone read back. It also checks that switching the current city keeps
 * the user.
 */
package com.quarefen.tastyfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class AppContextSessionTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Sets only the flag and id, which is all the city switch below needs.
     */
    private static ServiceCity city(String flag, int id) {
        ServiceCity city = new ServiceCity();
        city.setCityFlag(flag);
        city.setCityId(id);
        return city;
    }

    @Test
    public void sessionIsTheStoredUserInEveryCity() {
        AppContext app = AppContext.getInstance();
        assertFalse(app.isLoggedIn());
        // With no user saved, the token reads as an empty string, not null.
        assertEquals("", app.getAccessToken2());

        User user = new User();
        user.setAccessToken("token-1");
        user.setCustomerGuid("guid-1");
        user.setPhone("13800000000");
        CityRelatedSharedPreferencesHelper.save(app, user);

        assertTrue(app.isLoggedIn());
        assertEquals("token-1", app.getAccessToken2());
        assertEquals("guid-1", app.getCustomerGuid2());
        assertEquals("13800000000", app.getPhone2());
        // The login log's client version is the app's, not the user's.
        assertEquals("229", app.getClientVersion());

        // The account is the same in every city: it stays signed in when the city changes.
        CityHelper.setCurrentCity(city("bj", 2));
        // The city flag follows the new city while the customer guid stays the same.
        assertEquals("bj", app.getCityFlag());
        assertEquals("guid-1", app.getCustomerGuid2());
    }
}
