/*
 * Maps a whole number from 0 to 60 to the file name of its spoken-number clip. The lookup compares
 * decimal text, so any number outside that range, negatives included, has no entry.
 */
package com.jalriria.osscore.speech

/**
 * 非负数字读法，value 为 audio/template/num/ 下的音频文件名。
 */
enum class OsSpeechTempNumEnum(val desc: String, val value: String) {
    /**
     * Each desc must stay plain decimal without leading zeros or signs, because getById matches it
     * against Int.toString output.
     */
    N_0("0", "num_0"),
    N_1("1", "num_1"),
    N_2("2", "num_2"),
    N_3("3", "num_3"),
    N_4("4", "num_4"),
    N_5("5", "num_5"),
    N_6("6", "num_6"),
    N_7("7", "num_7"),
    N_8("8", "num_8"),
    N_9("9", "num_9"),
    N_10("10", "num_10"),
    N_11("11", "num_11"),
    N_12("12", "num_12"),
    N_13("13", "num_13"),
    N_14("14", "num_14"),
    N_15("15", "num_15"),
    N_16("16", "num_16"),
    N_17("17", "num_17"),
    N_18("18", "num_18"),
    N_19("19", "num_19"),
    N_20("20", "num_20"),
    N_21("21", "num_21"),
    N_22("22", "num_22"),
    N_23("23", "num_23"),
    N_24("24", "num_24"),
    N_25("25", "num_25"),
    N_26("26", "num_26"),
    N_27("27", "num_27"),
    N_28("28", "num_28"),
    N_29("29", "num_29"),
    N_30("30", "num_30"),
    N_31("31", "num_31"),
    N_32("32", "num_32"),
    N_33("33", "num_33"),
    N_34("34", "num_34"),
    N_35("35", "num_35"),
    N_36("36", "num_36"),
    N_37("37", "num_37"),
    N_38("38", "num_38"),
    N_39("39", "num_39"),
    N_40("40", "num_40"),
    N_41("41", "num_41"),
    N_42("42", "num_42"),
    N_43("43", "num_43"),
    N_44("44", "num_44"),
    N_45("45", "num_45"),
    N_46("46", "num_46"),
    N_47("47", "num_47"),
    N_48("48", "num_48"),
    N_49("49", "num_49"),
    N_50("50", "num_50"),
    N_51("51", "num_51"),
    N_52("52", "num_52"),
    N_53("53", "num_53"),
    N_54("54", "num_54"),
    N_55("55", "num_55"),
    N_56("56", "num_56"),
    N_57("57", "num_57"),
    N_58("58", "num_58"),
    N_59("59", "num_59"),
    N_60("60", "num_60");

    companion object {
        @JvmStatic
        fun getById(id: Int?): OsSpeechTempNumEnum? {
            // A null id returns null at once instead of being turned into text.
            if (id == null) return null
            // Linear scan of the 61 entries: id 25 becomes "25" and returns N_25, whose value is
            // num_25, while id 61 or -3 matches nothing and gives null.
            return values().firstOrNull { it.desc == id.toString() }
        }
    }
}
