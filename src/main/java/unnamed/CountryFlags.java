/*
 * Turns ISO 3166-1 alpha-2 region codes into display text: a flag emoji built from the two
 * letters, and a country name localized by the platform, with an English table as fallback. Both
 * static helpers uppercase their input with Locale.ROOT first, so lowercase codes work. Neither
 * holds state beyond the fixed name map, so they can be called in any order.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so it is used without instances.
 */
public abstract class CountryFlags {
    // Fallback English names by ISO 3166-1 alpha-2 code
    public static final Map COUNTRY_NAMES = MapsKt.mapOf(new Pair("AD", "Andorra"), new Pair("AE", "United Arab Emirates"),
            new Pair("AF", "Afghanistan"), new Pair("AG", "Antigua and Barbuda"), new Pair("AI", "Anguilla"),
            new Pair("AL", "Albania"), new Pair("AM", "Armenia"), new Pair("AO", "Angola"), new Pair("AQ", "Antarctica"),
            new Pair("AR", "Argentina"), new Pair("AS", "American Samoa"), new Pair("AT", "Austria"),
            new Pair("AU", "Australia"), new Pair("AW", "Aruba"), new Pair("AX", "\u00c5land Islands"),
            new Pair("AZ", "Azerbaijan"), new Pair("BA", "Bosnia and Herzegovina"), new Pair("BB", "Barbados"),
            new Pair("BD", "Bangladesh"), new Pair("BE", "Belgium"), new Pair("BF", "Burkina Faso"),
            new Pair("BG", "Bulgaria"), new Pair("BH", "Bahrain"), new Pair("BI", "Burundi"), new Pair("BJ", "Benin"),
            new Pair("BL", "Saint Barth\u00e9lemy"), new Pair("BM", "Bermuda"), new Pair("BN", "Brunei"),
            new Pair("BO", "Bolivia"), new Pair("BQ", "Caribbean Netherlands"), new Pair("BR", "Brazil"),
            new Pair("BS", "Bahamas"), new Pair("BT", "Bhutan"), new Pair("BV", "Bouvet Island"),
            new Pair("BW", "Botswana"), new Pair("BY", "Belarus"), new Pair("BZ", "Belize"), new Pair("CA", "Canada"),
            new Pair("CC", "Cocos (Keeling) Islands"), new Pair("CD", "DR Congo"),
            new Pair("CF", "Central African Republic"), new Pair("CG", "Republic of the Congo"),
            new Pair("CH", "Switzerland"), new Pair("CI", "C\u00f4te d'Ivoire"), new Pair("CK", "Cook Islands"),
            new Pair("CL", "Chile"), new Pair("CM", "Cameroon"), new Pair("CN", "China"), new Pair("CO", "Colombia"),
            new Pair("CR", "Costa Rica"), new Pair("CU", "Cuba"), new Pair("CV", "Cape Verde"),
            new Pair("CW", "Cura\u00e7ao"), new Pair("CX", "Christmas Island"), new Pair("CY", "Cyprus"),
            new Pair("CZ", "Czechia"), new Pair("DE", "Germany"), new Pair("DJ", "Djibouti"), new Pair("DK", "Denmark"),
            new Pair("DM", "Dominica"), new Pair("DO", "Dominican Republic"), new Pair("DZ", "Algeria"),
            new Pair("EC", "Ecuador"), new Pair("EE", "Estonia"), new Pair("EG", "Egypt"), new Pair("EH", "Western Sahara"),
            new Pair("ER", "Eritrea"), new Pair("ES", "Spain"), new Pair("ET", "Ethiopia"), new Pair("FI", "Finland"),
            new Pair("FJ", "Fiji"), new Pair("FK", "Falkland Islands"), new Pair("FM", "Micronesia"),
            new Pair("FO", "Faroe Islands"), new Pair("FR", "France"), new Pair("GA", "Gabon"),
            new Pair("GB", "United Kingdom"), new Pair("GD", "Grenada"), new Pair("GE", "Georgia"),
            new Pair("GF", "French Guiana"), new Pair("GG", "Guernsey"), new Pair("GH", "Ghana"),
            new Pair("GI", "Gibraltar"), new Pair("GL", "Greenland"), new Pair("GM", "Gambia"), new Pair("GN", "Guinea"),
            new Pair("GP", "Guadeloupe"), new Pair("GQ", "Equatorial Guinea"), new Pair("GR", "Greece"),
            new Pair("GS", "South Georgia and the South Sandwich Islands"), new Pair("GT", "Guatemala"),
            new Pair("GU", "Guam"), new Pair("GW", "Guinea-Bissau"), new Pair("GY", "Guyana"), new Pair("HK", "Hong Kong"),
            new Pair("HM", "Heard Island and McDonald Islands"), new Pair("HN", "Honduras"), new Pair("HR", "Croatia"),
            new Pair("HT", "Haiti"), new Pair("HU", "Hungary"), new Pair("ID", "Indonesia"), new Pair("IE", "Ireland"),
            new Pair("IL", "Israel"), new Pair("IM", "Isle of Man"), new Pair("IN", "India"),
            new Pair("IO", "British Indian Ocean Territory"), new Pair("IQ", "Iraq"), new Pair("IR", "Iran"),
            new Pair("IS", "Iceland"), new Pair("IT", "Italy"), new Pair("JE", "Jersey"), new Pair("JM", "Jamaica"),
            new Pair("JO", "Jordan"), new Pair("JP", "Japan"), new Pair("KE", "Kenya"), new Pair("KG", "Kyrgyzstan"),
            new Pair("KH", "Cambodia"), new Pair("KI", "Kiribati"), new Pair("KM", "Comoros"),
            new Pair("KN", "Saint Kitts and Nevis"), new Pair("KP", "North Korea"), new Pair("KR", "South Korea"),
            new Pair("KW", "Kuwait"), new Pair("KY", "Cayman Islands"), new Pair("KZ", "Kazakhstan"),
            new Pair("LA", "Laos"), new Pair("LB", "Lebanon"), new Pair("LC", "Saint Lucia"),
            new Pair("LI", "Liechtenstein"), new Pair("LK", "Sri Lanka"), new Pair("LR", "Liberia"),
            new Pair("LS", "Lesotho"), new Pair("LT", "Lithuania"), new Pair("LU", "Luxembourg"), new Pair("LV", "Latvia"),
            new Pair("LY", "Libya"), new Pair("MA", "Morocco"), new Pair("MC", "Monaco"), new Pair("MD", "Moldova"),
            new Pair("ME", "Montenegro"), new Pair("MF", "Saint Martin"), new Pair("MG", "Madagascar"),
            new Pair("MH", "Marshall Islands"), new Pair("MK", "North Macedonia"), new Pair("ML", "Mali"),
            new Pair("MM", "Myanmar"), new Pair("MN", "Mongolia"), new Pair("MO", "Macao"),
            new Pair("MP", "Northern Mariana Islands"), new Pair("MQ", "Martinique"), new Pair("MR", "Mauritania"),
            new Pair("MS", "Montserrat"), new Pair("MT", "Malta"), new Pair("MU", "Mauritius"), new Pair("MV", "Maldives"),
            new Pair("MW", "Malawi"), new Pair("MX", "Mexico"), new Pair("MY", "Malaysia"), new Pair("MZ", "Mozambique"),
            new Pair("NA", "Namibia"), new Pair("NC", "New Caledonia"), new Pair("NE", "Niger"),
            new Pair("NF", "Norfolk Island"), new Pair("NG", "Nigeria"), new Pair("NI", "Nicaragua"),
            new Pair("NL", "Netherlands"), new Pair("NO", "Norway"), new Pair("NP", "Nepal"), new Pair("NR", "Nauru"),
            new Pair("NU", "Niue"), new Pair("NZ", "New Zealand"), new Pair("OM", "Oman"), new Pair("PA", "Panama"),
            new Pair("PE", "Peru"), new Pair("PF", "French Polynesia"), new Pair("PG", "Papua New Guinea"),
            new Pair("PH", "Philippines"), new Pair("PK", "Pakistan"), new Pair("PL", "Poland"),
            new Pair("PM", "Saint Pierre and Miquelon"), new Pair("PN", "Pitcairn Islands"), new Pair("PR", "Puerto Rico"),
            new Pair("PS", "Palestine"), new Pair("PT", "Portugal"), new Pair("PW", "Palau"), new Pair("PY", "Paraguay"),
            new Pair("QA", "Qatar"), new Pair("RE", "R\u00e9union"), new Pair("RO", "Romania"), new Pair("RS", "Serbia"),
            new Pair("RU", "Russia"), new Pair("RW", "Rwanda"), new Pair("SA", "Saudi Arabia"),
            new Pair("SB", "Solomon Islands"), new Pair("SC", "Seychelles"), new Pair("SD", "Sudan"),
            new Pair("SE", "Sweden"), new Pair("SG", "Singapore"), new Pair("SH", "Saint Helena"),
            new Pair("SI", "Slovenia"), new Pair("SJ", "Svalbard and Jan Mayen"), new Pair("SK", "Slovakia"),
            new Pair("SL", "Sierra Leone"), new Pair("SM", "San Marino"), new Pair("SN", "Senegal"),
            new Pair("SO", "Somalia"), new Pair("SR", "Suriname"), new Pair("SS", "South Sudan"),
            new Pair("ST", "S\u00e3o Tom\u00e9 and Pr\u00edncipe"), new Pair("SV", "El Salvador"),
            new Pair("SX", "Sint Maarten"), new Pair("SY", "Syria"), new Pair("SZ", "Eswatini"),
            new Pair("TC", "Turks and Caicos Islands"), new Pair("TD", "Chad"),
            new Pair("TF", "French Southern Territories"), new Pair("TG", "Togo"), new Pair("TH", "Thailand"),
            new Pair("TJ", "Tajikistan"), new Pair("TK", "Tokelau"), new Pair("TL", "Timor-Leste"),
            new Pair("TM", "Turkmenistan"), new Pair("TN", "Tunisia"), new Pair("TO", "Tonga"),
            new Pair("TR", "T\u00fcrkiye"), new Pair("TT", "Trinidad and Tobago"), new Pair("TV", "Tuvalu"),
            new Pair("TW", "Taiwan"), new Pair("TZ", "Tanzania"), new Pair("UA", "Ukraine"), new Pair("UG", "Uganda"),
            new Pair("UM", "United States Minor Outlying Islands"), new Pair("US", "United States"),
            new Pair("UY", "Uruguay"), new Pair("UZ", "Uzbekistan"), new Pair("VA", "Vatican City"),
            new Pair("VC", "Saint Vincent and the Grenadines"), new Pair("VE", "Venezuela"),
            new Pair("VG", "British Virgin Islands"), new Pair("VI", "U.S. Virgin Islands"), new Pair("VN", "Vietnam"),
            new Pair("VU", "Vanuatu"), new Pair("WF", "Wallis and Futuna"), new Pair("WS", "Samoa"),
            new Pair("XK", "Kosovo"), new Pair("YE", "Yemen"), new Pair("YT", "Mayotte"), new Pair("ZA", "South Africa"),
            new Pair("ZM", "Zambia"), new Pair("ZW", "Zimbabwe"));

    // Builds the flag emoji from regional indicator symbols, or a globe when the code is not two letters
    public static String flagEmoji(String code) {
        // A null code throws NullPointerException here; any length other than 2, including empty,
        // goes straight to the globe fallback.
        if (code.length() == 2) {
            // Locale.ROOT keeps case mapping independent of the device locale, so "i" becomes "I"
            // rather than the dotted capital that Turkish rules produce.
            String upper = code.toUpperCase(Locale.ROOT);
            // A runtime null check that cannot fail, because toUpperCase never returns null; the
            // same holds for the other getClass() calls on fresh results below.
            upper.getClass();
            // Character.isLetter accepts any Unicode letter, not only A–Z, so a letter such as "É"
            // also passes and is offset the same way.
            if (Character.isLetter(upper.charAt(0)) && Character.isLetter(upper.charAt(1))) {
                // 127397 is the distance from 'A' (65) to REGIONAL INDICATOR SYMBOL LETTER A
                // (U+1F1E6, 127462); for "US", 'U' (85) maps to 127482, U+1F1FA. Code points above
                // U+FFFF need two chars, which is why Character.toChars is used instead of a cast.
                char[] first = Character.toChars(upper.charAt(0) + 127397);
                first.getClass();
                String firstSymbol = new String(first);
                char[] second = Character.toChars(upper.charAt(1) + 127397);
                second.getClass();
                // Two indicator symbols side by side render as one flag where the font supports
                // it; the result is four UTF-16 chars long.
                return firstSymbol.concat(new String(second));
            }
        }
        // Reached for input such as "USA", "U" or "1A".
        return "\ud83c\udf0d";
    }

    /**
     * Returns a readable name for a region code in the given locale, falling back first to the
     * English table and finally to the uppercased code itself.
     */
    public static String displayName(String code, Locale locale) {
        // Throws NullPointerException on a null code before any lookup.
        code.getClass();
        Locale root = Locale.ROOT;
        root.getClass();
        // Uppercasing first gives both the locale builder and the fallback map the same key, e.g.
        // "fr" becomes "FR".
        String upper = code.toUpperCase(root);
        upper.getClass();
        // Locale.Builder.setRegion throws IllformedLocaleException for a code that is neither two
        // letters nor three digits, e.g. "USA" or "U1", so such input ends here with an exception
        // rather than reaching the fallback.
        String displayCountry = new Locale.Builder().setRegion(upper).build().getDisplayCountry(locale);
        displayCountry.getClass();
        // When the platform has no name, getDisplayCountry returns a blank string or echoes the
        // code; both cases are rejected, and the comparison ignores case, so the English table is
        // tried next.
        if (!StringsKt.isBlank(displayCountry) && !displayCountry.equalsIgnoreCase(upper)) {
            return displayCountry;
        }
        // Table lookup by the uppercase code, for regions the platform locale data cannot name.
        String name = (String) COUNTRY_NAMES.get(upper);
        if (name == null) {
            // Last resort is the uppercased code, which is never null, so callers always get
            // something to display.
            return upper;
        }
        return name;
    }
}
