package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * Turns two-letter region codes into a flag emoji and a country name for display.
 */
public abstract class CountryFlags {
    // Fallback English names by ISO 3166-1 alpha-2 code
    public static final Map COUNTRY_NAMES = Maps.mapOf(new KeyValue("AD", "Andorra"), new KeyValue("AE", "United Arab Emirates"),
            new KeyValue("AF", "Afghanistan"), new KeyValue("AG", "Antigua and Barbuda"), new KeyValue("AI", "Anguilla"),
            new KeyValue("AL", "Albania"), new KeyValue("AM", "Armenia"), new KeyValue("AO", "Angola"), new KeyValue("AQ", "Antarctica"),
            new KeyValue("AR", "Argentina"), new KeyValue("AS", "American Samoa"), new KeyValue("AT", "Austria"),
            new KeyValue("AU", "Australia"), new KeyValue("AW", "Aruba"), new KeyValue("AX", "\u00c5land Islands"),
            new KeyValue("AZ", "Azerbaijan"), new KeyValue("BA", "Bosnia and Herzegovina"), new KeyValue("BB", "Barbados"),
            new KeyValue("BD", "Bangladesh"), new KeyValue("BE", "Belgium"), new KeyValue("BF", "Burkina Faso"),
            new KeyValue("BG", "Bulgaria"), new KeyValue("BH", "Bahrain"), new KeyValue("BI", "Burundi"), new KeyValue("BJ", "Benin"),
            new KeyValue("BL", "Saint Barth\u00e9lemy"), new KeyValue("BM", "Bermuda"), new KeyValue("BN", "Brunei"),
            new KeyValue("BO", "Bolivia"), new KeyValue("BQ", "Caribbean Netherlands"), new KeyValue("BR", "Brazil"),
            new KeyValue("BS", "Bahamas"), new KeyValue("BT", "Bhutan"), new KeyValue("BV", "Bouvet Island"),
            new KeyValue("BW", "Botswana"), new KeyValue("BY", "Belarus"), new KeyValue("BZ", "Belize"), new KeyValue("CA", "Canada"),
            new KeyValue("CC", "Cocos (Keeling) Islands"), new KeyValue("CD", "DR Congo"),
            new KeyValue("CF", "Central African Republic"), new KeyValue("CG", "Republic of the Congo"),
            new KeyValue("CH", "Switzerland"), new KeyValue("CI", "C\u00f4te d'Ivoire"), new KeyValue("CK", "Cook Islands"),
            new KeyValue("CL", "Chile"), new KeyValue("CM", "Cameroon"), new KeyValue("CN", "China"), new KeyValue("CO", "Colombia"),
            new KeyValue("CR", "Costa Rica"), new KeyValue("CU", "Cuba"), new KeyValue("CV", "Cape Verde"),
            new KeyValue("CW", "Cura\u00e7ao"), new KeyValue("CX", "Christmas Island"), new KeyValue("CY", "Cyprus"),
            new KeyValue("CZ", "Czechia"), new KeyValue("DE", "Germany"), new KeyValue("DJ", "Djibouti"), new KeyValue("DK", "Denmark"),
            new KeyValue("DM", "Dominica"), new KeyValue("DO", "Dominican Republic"), new KeyValue("DZ", "Algeria"),
            new KeyValue("EC", "Ecuador"), new KeyValue("EE", "Estonia"), new KeyValue("EG", "Egypt"), new KeyValue("EH", "Western Sahara"),
            new KeyValue("ER", "Eritrea"), new KeyValue("ES", "Spain"), new KeyValue("ET", "Ethiopia"), new KeyValue("FI", "Finland"),
            new KeyValue("FJ", "Fiji"), new KeyValue("FK", "Falkland Islands"), new KeyValue("FM", "Micronesia"),
            new KeyValue("FO", "Faroe Islands"), new KeyValue("FR", "France"), new KeyValue("GA", "Gabon"),
            new KeyValue("GB", "United Kingdom"), new KeyValue("GD", "Grenada"), new KeyValue("GE", "Georgia"),
            new KeyValue("GF", "French Guiana"), new KeyValue("GG", "Guernsey"), new KeyValue("GH", "Ghana"),
            new KeyValue("GI", "Gibraltar"), new KeyValue("GL", "Greenland"), new KeyValue("GM", "Gambia"), new KeyValue("GN", "Guinea"),
            new KeyValue("GP", "Guadeloupe"), new KeyValue("GQ", "Equatorial Guinea"), new KeyValue("GR", "Greece"),
            new KeyValue("GS", "South Georgia and the South Sandwich Islands"), new KeyValue("GT", "Guatemala"),
            new KeyValue("GU", "Guam"), new KeyValue("GW", "Guinea-Bissau"), new KeyValue("GY", "Guyana"), new KeyValue("HK", "Hong Kong"),
            new KeyValue("HM", "Heard Island and McDonald Islands"), new KeyValue("HN", "Honduras"), new KeyValue("HR", "Croatia"),
            new KeyValue("HT", "Haiti"), new KeyValue("HU", "Hungary"), new KeyValue("ID", "Indonesia"), new KeyValue("IE", "Ireland"),
            new KeyValue("IL", "Israel"), new KeyValue("IM", "Isle of Man"), new KeyValue("IN", "India"),
            new KeyValue("IO", "British Indian Ocean Territory"), new KeyValue("IQ", "Iraq"), new KeyValue("IR", "Iran"),
            new KeyValue("IS", "Iceland"), new KeyValue("IT", "Italy"), new KeyValue("JE", "Jersey"), new KeyValue("JM", "Jamaica"),
            new KeyValue("JO", "Jordan"), new KeyValue("JP", "Japan"), new KeyValue("KE", "Kenya"), new KeyValue("KG", "Kyrgyzstan"),
            new KeyValue("KH", "Cambodia"), new KeyValue("KI", "Kiribati"), new KeyValue("KM", "Comoros"),
            new KeyValue("KN", "Saint Kitts and Nevis"), new KeyValue("KP", "North Korea"), new KeyValue("KR", "South Korea"),
            new KeyValue("KW", "Kuwait"), new KeyValue("KY", "Cayman Islands"), new KeyValue("KZ", "Kazakhstan"),
            new KeyValue("LA", "Laos"), new KeyValue("LB", "Lebanon"), new KeyValue("LC", "Saint Lucia"),
            new KeyValue("LI", "Liechtenstein"), new KeyValue("LK", "Sri Lanka"), new KeyValue("LR", "Liberia"),
            new KeyValue("LS", "Lesotho"), new KeyValue("LT", "Lithuania"), new KeyValue("LU", "Luxembourg"), new KeyValue("LV", "Latvia"),
            new KeyValue("LY", "Libya"), new KeyValue("MA", "Morocco"), new KeyValue("MC", "Monaco"), new KeyValue("MD", "Moldova"),
            new KeyValue("ME", "Montenegro"), new KeyValue("MF", "Saint Martin"), new KeyValue("MG", "Madagascar"),
            new KeyValue("MH", "Marshall Islands"), new KeyValue("MK", "North Macedonia"), new KeyValue("ML", "Mali"),
            new KeyValue("MM", "Myanmar"), new KeyValue("MN", "Mongolia"), new KeyValue("MO", "Macao"),
            new KeyValue("MP", "Northern Mariana Islands"), new KeyValue("MQ", "Martinique"), new KeyValue("MR", "Mauritania"),
            new KeyValue("MS", "Montserrat"), new KeyValue("MT", "Malta"), new KeyValue("MU", "Mauritius"), new KeyValue("MV", "Maldives"),
            new KeyValue("MW", "Malawi"), new KeyValue("MX", "Mexico"), new KeyValue("MY", "Malaysia"), new KeyValue("MZ", "Mozambique"),
            new KeyValue("NA", "Namibia"), new KeyValue("NC", "New Caledonia"), new KeyValue("NE", "Niger"),
            new KeyValue("NF", "Norfolk Island"), new KeyValue("NG", "Nigeria"), new KeyValue("NI", "Nicaragua"),
            new KeyValue("NL", "Netherlands"), new KeyValue("NO", "Norway"), new KeyValue("NP", "Nepal"), new KeyValue("NR", "Nauru"),
            new KeyValue("NU", "Niue"), new KeyValue("NZ", "New Zealand"), new KeyValue("OM", "Oman"), new KeyValue("PA", "Panama"),
            new KeyValue("PE", "Peru"), new KeyValue("PF", "French Polynesia"), new KeyValue("PG", "Papua New Guinea"),
            new KeyValue("PH", "Philippines"), new KeyValue("PK", "Pakistan"), new KeyValue("PL", "Poland"),
            new KeyValue("PM", "Saint Pierre and Miquelon"), new KeyValue("PN", "Pitcairn Islands"), new KeyValue("PR", "Puerto Rico"),
            new KeyValue("PS", "Palestine"), new KeyValue("PT", "Portugal"), new KeyValue("PW", "Palau"), new KeyValue("PY", "Paraguay"),
            new KeyValue("QA", "Qatar"), new KeyValue("RE", "R\u00e9union"), new KeyValue("RO", "Romania"), new KeyValue("RS", "Serbia"),
            new KeyValue("RU", "Russia"), new KeyValue("RW", "Rwanda"), new KeyValue("SA", "Saudi Arabia"),
            new KeyValue("SB", "Solomon Islands"), new KeyValue("SC", "Seychelles"), new KeyValue("SD", "Sudan"),
            new KeyValue("SE", "Sweden"), new KeyValue("SG", "Singapore"), new KeyValue("SH", "Saint Helena"),
            new KeyValue("SI", "Slovenia"), new KeyValue("SJ", "Svalbard and Jan Mayen"), new KeyValue("SK", "Slovakia"),
            new KeyValue("SL", "Sierra Leone"), new KeyValue("SM", "San Marino"), new KeyValue("SN", "Senegal"),
            new KeyValue("SO", "Somalia"), new KeyValue("SR", "Suriname"), new KeyValue("SS", "South Sudan"),
            new KeyValue("ST", "S\u00e3o Tom\u00e9 and Pr\u00edncipe"), new KeyValue("SV", "El Salvador"),
            new KeyValue("SX", "Sint Maarten"), new KeyValue("SY", "Syria"), new KeyValue("SZ", "Eswatini"),
            new KeyValue("TC", "Turks and Caicos Islands"), new KeyValue("TD", "Chad"),
            new KeyValue("TF", "French Southern Territories"), new KeyValue("TG", "Togo"), new KeyValue("TH", "Thailand"),
            new KeyValue("TJ", "Tajikistan"), new KeyValue("TK", "Tokelau"), new KeyValue("TL", "Timor-Leste"),
            new KeyValue("TM", "Turkmenistan"), new KeyValue("TN", "Tunisia"), new KeyValue("TO", "Tonga"),
            new KeyValue("TR", "T\u00fcrkiye"), new KeyValue("TT", "Trinidad and Tobago"), new KeyValue("TV", "Tuvalu"),
            new KeyValue("TW", "Taiwan"), new KeyValue("TZ", "Tanzania"), new KeyValue("UA", "Ukraine"), new KeyValue("UG", "Uganda"),
            new KeyValue("UM", "United States Minor Outlying Islands"), new KeyValue("US", "United States"),
            new KeyValue("UY", "Uruguay"), new KeyValue("UZ", "Uzbekistan"), new KeyValue("VA", "Vatican City"),
            new KeyValue("VC", "Saint Vincent and the Grenadines"), new KeyValue("VE", "Venezuela"),
            new KeyValue("VG", "British Virgin Islands"), new KeyValue("VI", "U.S. Virgin Islands"), new KeyValue("VN", "Vietnam"),
            new KeyValue("VU", "Vanuatu"), new KeyValue("WF", "Wallis and Futuna"), new KeyValue("WS", "Samoa"),
            new KeyValue("XK", "Kosovo"), new KeyValue("YE", "Yemen"), new KeyValue("YT", "Mayotte"), new KeyValue("ZA", "South Africa"),
            new KeyValue("ZM", "Zambia"), new KeyValue("ZW", "Zimbabwe"));

    // Builds the flag emoji from regional indicator symbols, or a globe when the code is not two letters
    public static String flagEmoji(String str) {
        // Anything but exactly two characters gets the globe; a null code throws before any check.
        if (str.length() == 2) {
            // Upper-casing with the root locale keeps the offset math below independent of the
            // device language.
            String upper = str.toUpperCase(Locale.ROOT);
            upper.getClass();
            if (Character.isLetter(upper.charAt(0)) && Character.isLetter(upper.charAt(1))) {
                // 127397 moves 'A' (65) onto the first regional indicator symbol, U+1F1E6
                // (127462). For "us", 'U' (85) becomes 127482, U+1F1FA. The result lies beyond the
                // basic plane, so toChars returns a surrogate pair and each half of the flag is
                // two chars long.
                char[] first = Character.toChars(upper.charAt(0) + 127397);
                first.getClass();
                String firstSymbol = new String(first);
                char[] second = Character.toChars(upper.charAt(1) + 127397);
                second.getClass();
                return firstSymbol.concat(new String(second));
            }
        }
        // Fallback returned for any code that is not two letters.
        return "\ud83c\udf0d";
    }

    /**
     * Prefers the platform name in the requested locale, then the English table, then the
     * upper-cased code itself, so the result is never null. A null code throws at once.
     */
    public static String displayName(String code, Locale locale) {
        code.getClass();
        Locale root = Locale.ROOT;
        root.getClass();
        // Table keys are upper-case, so the lookup below needs the same form; "de" and "DE" give
        // the same name.
        String upper = code.toUpperCase(root);
        upper.getClass();
        // setRegion accepts only two letters or three digits and throws IllformedLocaleException
        // for anything else, which is not caught here. An empty code clears the region and yields
        // an empty name, which the checks below send to the table and then return unchanged.
        String displayCountry = new Locale.Builder().setRegion(upper).build().getDisplayCountry(locale);
        displayCountry.getClass();
        // The platform returns the code itself when it has no name for a region, so a result equal
        // to the code is treated as missing and falls through to the table.
        if (!StringChecks.isBlank(displayCountry) && !displayCountry.equalsIgnoreCase(upper)) {
            return displayCountry;
        }
        String name = (String) COUNTRY_NAMES.get(upper);
        if (name == null) {
            // A code missing from the table comes back upper-cased, for example "zz" gives "ZZ".
            return upper;
        }
        return name;
    }
}
