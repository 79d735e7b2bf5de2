/*
 * Takes a locale's medium date pattern, strips its year part so dates print as month and day only,
 * and formats date-times with the result in UTC.
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public final class MonthDayDateFormatter {
    public static final Companion Companion = new Companion(null);
    /**
     * Matches a run of year letters (y or u) together with the characters around it that are not M
     * or d, so separators go too; "MMM d, y" becomes "MMM d".
     */
    private static final Regex REGEX_YEAR_STRIPPER = new Regex("([^Md]*[yu]+[^Md]*)");
    private final DateTimeFormatter dateFormatter;

    public MonthDayDateFormatter(Locale locale) {
        String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, locale);
        try {
            // If the replacement throws, the full pattern, year included, is kept.
            localizedDateTimePattern = REGEX_YEAR_STRIPPER.replace(localizedDateTimePattern, "");
        } catch (Exception unused) {
        }
        this.dateFormatter = DateTimeFormatter.ofPattern(localizedDateTimePattern).withLocale(locale).withZone(ZoneId.of("UTC"));
    }

    public final String format(LocalDateTime localDateTime) {
        String format = this.dateFormatter.format(localDateTime);
        return format;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
