/** Stand-in for AppEventsLogger (Facebook SDK): app events are kept in a local list instead of being sent. */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    /** One logged event: its name, value to sum (purchases) and parameters. */
    public static class Event {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;

        Event(String name, Double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    /** Every event logged so far, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
        events.add(new Event("fb_mobile_activate_app", null, null));
    }

    public static void deactivateApp(Context context) {
        events.add(new Event("fb_mobile_deactivate_app", null, null));
    }

    public void logEvent(String eventName) {
        events.add(new Event(eventName, null, null));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putString("fb_currency", currency.getCurrencyCode());
        events.add(new Event("fb_mobile_purchase", purchaseAmount.doubleValue(), params));
    }
}
