/*
 * Builds the data behind a country dropdown. The constructor takes the country list for the given
 * locale and keeps those whose code is in the filter. It then derives parallel lists of codes and
 * list labels, so one index addresses the same country in all three. values(int) labels a country
 * by index through labelTransform, create(String) returns the list label for a code, and the
 * Companion turns a two-letter code into a flag emoji.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CountryConfig implements DropdownConfig {
   public static final CountryConfig.Companion Companion = new CountryConfig.Companion(null);
   public static final int SIZE = 8;
   private final Set<String> countryFilter;
   private final Locale locale;
   private final boolean showEmoji;
   private final boolean showName;
   private final animateTransform<writeokio, String> labelTransform;
   private final String type;
   private final int size;
   private final List<writeokio> countries;
   private final List<String> countryCodes;
   private final List<String> labels;

   public CountryConfig(Set<String> countryFilter, Locale locale, boolean showEmoji, boolean showName, animateTransform<? super writeokio, String> labelTransform, animateTransform<? super writeokio, String> listLabelTransform) {
      KotlinIntrinsics.values(countryFilter, "");
      KotlinIntrinsics.values(locale, "");
      KotlinIntrinsics.values(labelTransform, "");
      KotlinIntrinsics.values(listLabelTransform, "");
      this.countryFilter = countryFilter;
      this.locale = locale;
      this.showEmoji = showEmoji;
      this.showName = showName;
      this.labelTransform = (animateTransform<writeokio, String>)labelTransform;
      this.type = "country";
      this.size = digestokio.invoke.invokeSuspend;
      Iterable available = (Iterable)toByteString.invoke.create(locale);
      Collection matching = (Collection)(new ArrayList());
      Iterator availableIterator = available.iterator();

      // An empty filter keeps every country
      while(availableIterator.hasNext()) {
         Object item = availableIterator.next();
         writeokio country = (writeokio)item;
         // The value tested against the filter is the same one stored in countryCodes, so filter
         // entries must use that code form.
         if (!countryFilter.isEmpty() && !countryFilter.contains(country.invoke().values())) {
            continue;
         }

         matching.add(item);
      }

      this.countries = (List)matching;
      Iterable countryItems = (Iterable)this.countries;
      Collection codes = (Collection)(new ArrayList(setSmoothScrollbarEnabled.invoke(countryItems, 10)));
      Iterator codeIterator = countryItems.iterator();

      while(codeIterator.hasNext()) {
         writeokio country = (writeokio)codeIterator.next();
         // Appended in the same order as countries, keeping index i aligned with countries.
         codes.add(country.invoke().values());
      }

      this.countryCodes = (List)codes;
      Iterable labelItems = (Iterable)this.countries;
      Collection listLabels = (Collection)(new ArrayList(setSmoothScrollbarEnabled.invoke(labelItems, 10)));
      Iterator labelIterator = labelItems.iterator();

      while(labelIterator.hasNext()) {
         Object item = labelIterator.next();
         // List labels use listLabelTransform, while the single label from values(int) uses
         // labelTransform instead, so the two can differ.
         listLabels.add(((animateTransform)listLabelTransform).invoke(item));
      }

      this.labels = (List)listLabels;
   }

   @Override
   public int invokeSuspend() {
      return this.size;
   }

   // Each set bit of the mask replaces the matching argument with its default
   public CountryConfig(Set set, Locale locale, boolean showEmoji, boolean showName, animateTransform labelTransform, animateTransform listLabelTransform, int mask, setProgressTintList marker) {
      this((mask & 1) != 0 ? setDropDownHeight.invoke() : set,
            (mask & 2) != 0 ? Locale.getDefault() : locale,
            (mask & 4) != 0 ? false : showEmoji,
            (mask & 8) != 0 ? false : showName,
            (mask & 16) != 0 ? (animateTransform)CountryConfig$3.INSTANCE : labelTransform,
            (mask & 32) != 0 ? (animateTransform)CountryConfig$1.INSTANCE : listLabelTransform);
   }

   public final List<writeokio> filtered() {
      return this.countries;
   }

   @Override
   public List<String> valueOf() {
      return this.countryCodes;
   }

   @Override
   public List<String> values() {
      return this.labels;
   }

   @Override
   public String values(int index) {
      // A null country or a null transformed label both yield an empty string.
      writeokio country = (writeokio)setSmoothScrollbarEnabled.create(this.countries, index);
      String label;
      if (country != null) {
         label = (String)this.labelTransform.invoke(country);
         if (label != null) {
            return label;
         }
      }

      return "";
   }

   @Override
   public String create(String countryCode) {
      String result;
      label28: {
         KotlinIntrinsics.values(countryCode, "");
         toByteString lookup = toByteString.invoke;
         toAsciiLowercase code = toAsciiLowercase.Companion.invokeSuspend(countryCode);
         Locale defaultLocale = Locale.getDefault();
         KotlinIntrinsics.create(defaultLocale, "");
         // The code is resolved with Locale.getDefault(), not the configured locale, and indexOf
         // then finds the result in countries by equals.
         writeokio country = lookup.invoke(code, defaultLocale);
         if (country != null) {
            Integer position = this.countries.indexOf(country);
            // -1 becomes null so a country outside the filtered list falls through to the fallback
            // below.
            if (position == -1) {
               position = null;
            }

            if (position != null) {
               int index = position;
               // labels is parallel to countries, so the found position picks this country's list
               // label.
               result = (String)this.values().get(index);
               break label28;
            }
         }

         result = null;
      }

      String label = result;
      if (label != null) {
         return label;
      } else {
         // With no match, the label comes from
         // setSmoothScrollbarEnabled.MediaBrowserCompatItemReceiver applied to the label list, or
         // is an empty string if that is null.
         label = setSmoothScrollbarEnabled.MediaBrowserCompatItemReceiver(this.values());
         if (label != null) {
            return label;
         } else {
            return "";
         }
      }
   }

   @Override
   public boolean create() {
      return this.showEmoji;
   }

   @Override
   public boolean invoke() {
      return this.showName;
   }

   public CountryConfig() {
      // 63 is 1+2+4+8+16+32, setting all six mask bits, so every argument takes its default and
      // the nulls passed here are never read.
      this((Set)null, (Locale)null, false, false, (animateTransform)null, (animateTransform)null, 63, (setProgressTintList)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(setProgressTintList marker) {
         this();
      }

      public final String create(String countryCode) {
         KotlinIntrinsics.values(countryCode, "");
         // Any length other than two, including empty, gives the globe symbol.
         if (countryCode.length() != 2) {
            return "🌐";
         } else {
            // Worked example: "US" gives 'U' 85 + 127397 = 127482 (U+1F1FA) and 'S' 83 + 127397 =
            // 127480 (U+1F1F8), which render together as a flag. Only uppercase ASCII letters land
            // in the regional indicator range, since 'a' maps to U+1F206.
            int first = Character.codePointAt((CharSequence)countryCode, 0);
            int second = Character.codePointAt((CharSequence)countryCode, 1);
            // Shifts an uppercase letter to its regional indicator symbol
            char[] firstChars = Character.toChars(first - -127397);
            KotlinIntrinsics.create(firstChars, "");
            char[] secondChars = Character.toChars(second - -127397);
            KotlinIntrinsics.create(secondChars, "");
            return new String(setItemChecked.create(firstChars, secondChars));
         }
      }
   }
}
