/*
 * Holds integer and string constants in static nested holder classes, and computes nothing at run
 * time except the strings. The int fields are compile-time constants, so javac copies their values
 * into every class that reads them, and changing one means recompiling those readers. The String
 * fields instead call StringDecoder.decode from each holder's static initializer. The first active
 * use of a holder, such as reading one of its strings, therefore decodes every string in that
 * holder in declaration order, while reading only an int field does not trigger that
 * initialization. No holder refers to another, so each one initializes on its own.
 */
package unnamed;

public final class ObfuscatedConstants {

    /**
     * Two int choices, 0 and 1; as compile-time constants they can serve as case labels in a
     * switch over an int.
     */
    public static final class Option {
        public static final int OPTION_0 = 0;
        public static final int OPTION_1 = 1;
    }

    /**
     * A single int constant whose value is copied into each caller at compile time.
     */
    public static final class SingleOffset {
        /**
         * The value is negative, so its sign bit is set; shifting it with >> keeps that sign,
         * while >>> fills with zeros and yields a large positive number.
         */
        public static final int OFFSET = -14540254;
    }

    /**
     * Flat list of int codes whose values restart at 0 many times, so a value alone does not show
     * which field produced it, and two fields with equal values cannot both be case labels in one
     * switch, because Java rejects duplicate labels.
     */
    public static final class StatusCodes {
        /**
         * The only negative value in this holder; its magnitude matches STATUS_53 = 99.
         */
        public static final int STATUS_1 = -99;
        public static final int STATUS_2 = 0;
        public static final int STATUS_3 = 1;
        /**
         * Same value as STATUS_18, so a comparison by value cannot tell these two apart.
         */
        public static final int STATUS_4 = 1;
        public static final int STATUS_5 = 0;
        public static final int STATUS_6 = 2;
        public static final int STATUS_7 = 3;
        /**
         * STATUS_23 is 0 and starts a run of 0 to 4 that ends at STATUS_27, right before the
         * single-bit values begin.
         */
        public static final int STATUS_8 = 0;
        public static final int STATUS_9 = 1;
        public static final int STATUS_10 = 2;
        public static final int STATUS_11 = 3;
        public static final int STATUS_12 = 4;
        /**
         * STATUS_13 through STATUS_35 are 0 followed by the powers of two from 1 << 0 up to 1 <<
         * 21, so all but STATUS_13 have distinct bits and can be combined with |; for example
         * STATUS_14 | STATUS_16 = 1 | 4 = 5, and (5 & STATUS_16) != 0 tests for the second.
         */
        public static final int STATUS_13 = 0;
        /**
         * STATUS_14 = 1 is bit 0; as a member of a combined mask it is the only odd value, so
         * (mask & 1) reads it directly.
         */
        public static final int STATUS_14 = 1;
        public static final int STATUS_15 = 2;
        public static final int STATUS_16 = 4;
        public static final int STATUS_17 = 8;
        public static final int STATUS_18 = 16;
        public static final int STATUS_19 = 32;
        public static final int STATUS_20 = 64;
        public static final int STATUS_21 = 128;
        public static final int STATUS_22 = 256;
        public static final int STATUS_23 = 512;
        public static final int STATUS_24 = 1024;
        public static final int STATUS_25 = 2048;
        public static final int STATUS_26 = 4096;
        public static final int STATUS_27 = 8192;
        public static final int STATUS_28 = 16384;
        /**
         * STATUS_29 = 32768 = 1 << 15, still inside the low 16 bits; from STATUS_30 on the bits
         * need more than a short holds.
         */
        public static final int STATUS_29 = 32768;
        public static final int STATUS_30 = 65536;
        public static final int STATUS_31 = 131072;
        public static final int STATUS_32 = 262144;
        public static final int STATUS_33 = 524288;
        public static final int STATUS_34 = 1048576;
        /**
         * STATUS_35 = 2097152 = 1 << 21 is the highest bit here, so OR-ing STATUS_14 through
         * STATUS_35 gives (1 << 22) - 1 = 4194303, which fits easily in an int.
         */
        public static final int STATUS_35 = 2097152;
        /**
         * A fresh run of 0 to 6 starts here, overlapping the flags above; 4 is both STATUS_16 and
         * STATUS_40, so a flag set and one of these codes stored in the same int cannot be told
         * apart.
         */
        public static final int STATUS_36 = 0;
        public static final int STATUS_37 = 1;
        public static final int STATUS_38 = 2;
        public static final int STATUS_39 = 3;
        public static final int STATUS_40 = 4;
        public static final int STATUS_41 = 5;
        public static final int STATUS_42 = 6;
        /**
         * A 0, 1, 2 run, then another 0 to 6 run that starts at STATUS_46.
         */
        public static final int STATUS_43 = 0;
        public static final int STATUS_44 = 1;
        public static final int STATUS_45 = 2;
        public static final int STATUS_46 = 0;
        public static final int STATUS_47 = 1;
        public static final int STATUS_48 = 2;
        public static final int STATUS_49 = 3;
        public static final int STATUS_50 = 4;
        public static final int STATUS_51 = 5;
        public static final int STATUS_52 = 6;
        /**
         * 99 breaks the run of 0 to 6 before it, and STATUS_54 restarts at 0 straight after.
         */
        public static final int STATUS_53 = 99;
        public static final int STATUS_54 = 0;
        public static final int STATUS_55 = 1;
        public static final int STATUS_56 = 2;
        /**
         * STATUS_57 to STATUS_61 run 0 to 4, then STATUS_62 to STATUS_67 run 0 to 5, so these
         * ranges also share values.
         */
        public static final int STATUS_57 = 0;
        public static final int STATUS_58 = 1;
        public static final int STATUS_59 = 2;
        public static final int STATUS_60 = 3;
        public static final int STATUS_61 = 4;
        public static final int STATUS_62 = 0;
        public static final int STATUS_63 = 1;
        public static final int STATUS_64 = 2;
        public static final int STATUS_65 = 3;
        public static final int STATUS_66 = 4;
        public static final int STATUS_67 = 5;
        public static final int STATUS_68 = 0;
        public static final int STATUS_69 = 1;
        public static final int STATUS_70 = 2;
        public static final int STATUS_71 = 3;
        /**
         * STATUS_72 to STATUS_83 form the longest sequential run, 0 to 11, so STATUS_n = n - 72
         * here; for STATUS_80 that is 80 - 72 = 8, the same value as STATUS_17.
         */
        public static final int STATUS_72 = 0;
        public static final int STATUS_73 = 1;
        public static final int STATUS_74 = 2;
        public static final int STATUS_75 = 3;
        public static final int STATUS_76 = 4;
        public static final int STATUS_77 = 5;
        public static final int STATUS_78 = 6;
        public static final int STATUS_79 = 7;
        public static final int STATUS_80 = 8;
        public static final int STATUS_81 = 9;
        public static final int STATUS_82 = 10;
        public static final int STATUS_83 = 11;
        /**
         * STATUS_84 to STATUS_88 are not in field order by value: 0, 3, 1, 2, 4. The field number
         * therefore does not predict the value.
         */
        public static final int STATUS_84 = 0;
        public static final int STATUS_85 = 3;
        public static final int STATUS_86 = 1;
        public static final int STATUS_87 = 2;
        public static final int STATUS_88 = 4;
        /**
         * This run begins at 1 rather than 0: STATUS_89 to STATUS_91 hold 1, 2 and 3.
         */
        public static final int STATUS_89 = 1;
        public static final int STATUS_90 = 2;
        public static final int STATUS_91 = 3;
        public static final int STATUS_92 = 0;
        public static final int STATUS_93 = 1;
        public static final int STATUS_94 = 2;
        /**
         * STATUS_95 to STATUS_98 restart at 0 and run to 3.
         */
        public static final int STATUS_95 = 0;
        public static final int STATUS_96 = 1;
        public static final int STATUS_97 = 2;
        public static final int STATUS_98 = 3;
        /**
         * STATUS_99 to STATUS_103 run 100 to 104, values that no other field in this holder has.
         */
        public static final int STATUS_99 = 100;
        public static final int STATUS_100 = 101;
        public static final int STATUS_101 = 102;
        public static final int STATUS_102 = 103;
        public static final int STATUS_103 = 104;
        /**
         * The holder ends with another 0, 1 pair, the same values as OPTION_0 and OPTION_1 in
         * Option.
         */
        public static final int STATUS_104 = 0;
        public static final int STATUS_105 = 1;
    }

    /**
     * Six int constants plus one string, which is decoded when this holder first initializes;
     * reading only the ints does not run that decoding, since their values are inlined.
     */
    public static final class LengthLimits {
        /**
         * The values are not sorted (23, 20, 28, 30, 36, 31), so the largest is LIMIT_5 = 36
         * rather than the last field.
         */
        public static final int LIMIT_1 = 23;
        public static final int LIMIT_2 = 20;
        public static final int LIMIT_3 = 28;
        public static final int LIMIT_4 = 30;
        public static final int LIMIT_5 = 36;
        /**
         * LIMIT_6 = 31 sits just below LIMIT_4 = 30 plus one, and these two are the only values
         * here that differ by one.
         */
        public static final int LIMIT_6 = 31;

        // Strings
        public static final String STRING_1 = StringDecoder.decode(1966908772, 300706824, 651207420, new byte[] { }, 1849065487, false);
    }

    /**
     * Seven small int constants and three strings; reading any of the strings runs all three
     * decode calls, because they share this holder's static initializer.
     */
    public static final class MixedConstants {
        /**
         * CONSTANT_1 = 3 is followed by a run of 1, then 0 to 3, then 1 again, so CONSTANT_2,
         * CONSTANT_4 and CONSTANT_7 are all equal.
         */
        public static final int CONSTANT_1 = 3;
        public static final int CONSTANT_2 = 1;
        public static final int CONSTANT_3 = 0;
        public static final int CONSTANT_4 = 1;
        public static final int CONSTANT_5 = 2;
        public static final int CONSTANT_6 = 3;
        public static final int CONSTANT_7 = 1;

        // Strings
        public static final String STRING_1 = StringDecoder.decode(1135858248, -239463858, 1448820173, new byte[] { }, -1317730987, false);
        /**
         * The byte array comes first here, followed by four ints, a different argument shape from
         * STRING_1, so the compiler picks a different decode overload; reordering the arguments
         * would change which overload runs or stop the build.
         */
        public static final String STRING_2 = StringDecoder.decode(new byte[] { }, 66636815, 529185411, -1527468266, -632268354, false);
        /**
         * Three ints come before the array here; every decode call in this file ends with false.
         */
        public static final String STRING_3 = StringDecoder.decode(1188279027, 1463417418, -880625932, new byte[] { }, false);
    }

    /**
     * The codes fall into three blocks that start at ERROR_1 = 0, ERROR_2 = 1000 and ERROR_3 =
     * 2000, so integer division by 1000 gives the block and the remainder gives the position, for
     * example 2003 / 1000 = 2 and 2003 % 1000 = 3.
     */
    public static final class ErrorRanges {
        public static final int ERROR_1 = 0;
        public static final int ERROR_2 = 1000;
        public static final int ERROR_3 = 2000;
        /**
         * ERROR_4 to ERROR_7 run 0 to 3 inside the first block; ERROR_4 has the same value as
         * ERROR_1.
         */
        public static final int ERROR_4 = 0;
        public static final int ERROR_5 = 1;
        public static final int ERROR_6 = 2;
        public static final int ERROR_7 = 3;
        /**
         * ERROR_8 to ERROR_11 run 1000 to 1003; ERROR_8 repeats ERROR_2's value as the first code
         * of its block.
         */
        public static final int ERROR_8 = 1000;
        public static final int ERROR_9 = 1001;
        public static final int ERROR_10 = 1002;
        public static final int ERROR_11 = 1003;
        /**
         * ERROR_12 to ERROR_42 step by one from 2000 to 2030 with no gaps, so ERROR_n = 2000 + (n
         * - 12) here; for ERROR_20 that is 2000 + 8 = 2008.
         */
        public static final int ERROR_12 = 2000;
        public static final int ERROR_13 = 2001;
        public static final int ERROR_14 = 2002;
        public static final int ERROR_15 = 2003;
        public static final int ERROR_16 = 2004;
        public static final int ERROR_17 = 2005;
        public static final int ERROR_18 = 2006;
        public static final int ERROR_19 = 2007;
        public static final int ERROR_20 = 2008;
        public static final int ERROR_21 = 2009;
        public static final int ERROR_22 = 2010;
        public static final int ERROR_23 = 2011;
        public static final int ERROR_24 = 2012;
        public static final int ERROR_25 = 2013;
        public static final int ERROR_26 = 2014;
        public static final int ERROR_27 = 2015;
        public static final int ERROR_28 = 2016;
        public static final int ERROR_29 = 2017;
        public static final int ERROR_30 = 2018;
        public static final int ERROR_31 = 2019;
        public static final int ERROR_32 = 2020;
        public static final int ERROR_33 = 2021;
        public static final int ERROR_34 = 2022;
        public static final int ERROR_35 = 2023;
        public static final int ERROR_36 = 2024;
        public static final int ERROR_37 = 2025;
        public static final int ERROR_38 = 2026;
        public static final int ERROR_39 = 2027;
        public static final int ERROR_40 = 2028;
        public static final int ERROR_41 = 2029;
        public static final int ERROR_42 = 2030;
        /**
         * After 2030 the values jump and leave gaps (2127, 2129, 2133, 2144, 2147), so the formula
         * based on n no longer holds from here on.
         */
        public static final int ERROR_43 = 2127;
        public static final int ERROR_44 = 2129;
        public static final int ERROR_45 = 2133;
        public static final int ERROR_46 = 2144;
        /**
         * 2147 is the largest code, which keeps every value in the third block below 3000, so the
         * division by 1000 still gives 2.
         */
        public static final int ERROR_47 = 2147;
    }

    /**
     * Eighty-one strings, all decoded together on the first active use of this holder; if any
     * decode call throws, initialization fails with ExceptionInInitializerError, and later uses of
     * the holder throw NoClassDefFoundError.
     */
    public static final class EncryptedStringTable {
        /**
         * Each call allocates a new zero-length byte array and passes false last; from line to
         * line, only the int values, their count and the array's position vary.
         */
        public static final String ENCRYPTED_STRING_1 =  StringDecoder.decode(new byte[] { }, -41620353, 583262936, 1175621716, 1212362354, false);
        public static final String ENCRYPTED_STRING_2 =  StringDecoder.decode(-271748048, -359395925, 894039054, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_3 =  StringDecoder.decode(new byte[] { }, -81548360, 293796629, -1344217693, 1852817656, false);
        /**
         * Only two ints here. Calls take two to four ints with the array at varying positions, and
         * each shape must match a decode overload that exists at compile time.
         */
        public static final String ENCRYPTED_STRING_4 =  StringDecoder.decode(698311275, 17083153, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_5 =  StringDecoder.decode(582356310, new byte[] { }, -1114866985, -1359150912, 1921370399, false);
        public static final String ENCRYPTED_STRING_6 =  StringDecoder.decode(new byte[] { }, 58812989, 1750924808, false);
        /**
         * Four ints and then the array; ENCRYPTED_STRING_37, _52, _56, _60 and _77 share this
         * shape and so resolve to the same overload.
         */
        public static final String ENCRYPTED_STRING_7 =  StringDecoder.decode(-392669976, 734013944, 739005907, 1198905939, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_8 =  StringDecoder.decode(-1337359671, -902378111, new byte[] { }, 356334383, -636283610, false);
        public static final String ENCRYPTED_STRING_9 =  StringDecoder.decode(528107019, new byte[] { }, -910119434, false);
        public static final String ENCRYPTED_STRING_10 =  StringDecoder.decode(970824235, new byte[] { }, 1720300394, 1847029057, 1883493070, false);
        public static final String ENCRYPTED_STRING_11 =  StringDecoder.decode(519939641, new byte[] { }, 82389569, 1796615265, false);
        public static final String ENCRYPTED_STRING_12 =  StringDecoder.decode(new byte[] { }, -1468970087, 1105057998, 1134543136, -2002142121, false);
        public static final String ENCRYPTED_STRING_13 =  StringDecoder.decode(-1808422721, -1650659643, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_14 =  StringDecoder.decode(-909243324, 651608188, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_15 =  StringDecoder.decode(1482137145, -1953720587, new byte[] { }, -689730352, 1963026853, false);
        public static final String ENCRYPTED_STRING_16 =  StringDecoder.decode(new byte[] { }, -1678201207, -1614431741, 255082589, false);
        public static final String ENCRYPTED_STRING_17 =  StringDecoder.decode(new byte[] { }, -63991844, -171496921, 624304700, -2058431948, false);
        public static final String ENCRYPTED_STRING_18 =  StringDecoder.decode(new byte[] { }, -267158350, -1045618466, -437338400, false);
        /**
         * The array first and two ints, the shortest form, also used by ENCRYPTED_STRING_24, _39
         * and _40, among others.
         */
        public static final String ENCRYPTED_STRING_19 =  StringDecoder.decode(new byte[] { }, -1114506419, -72770039, false);
        public static final String ENCRYPTED_STRING_20 =  StringDecoder.decode(-914739773, new byte[] { }, -2035220502, false);
        public static final String ENCRYPTED_STRING_21 =  StringDecoder.decode(new byte[] { }, 103513096, -53904093, -1103550436, -658200752, false);
        public static final String ENCRYPTED_STRING_22 =  StringDecoder.decode(-652847131, new byte[] { }, -1110447710, -892410949, 1566316755, false);
        public static final String ENCRYPTED_STRING_23 =  StringDecoder.decode(-180986812, -1405312617, 1422782701, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_24 =  StringDecoder.decode(new byte[] { }, -1765126942, -923148731, false);
        public static final String ENCRYPTED_STRING_25 =  StringDecoder.decode(new byte[] { }, 779669228, -2053313079, 1420553769, -1678984594, false);
        public static final String ENCRYPTED_STRING_26 =  StringDecoder.decode(-355223480, 1544323249, 173090263, new byte[] { }, 219526714, false);
        public static final String ENCRYPTED_STRING_27 =  StringDecoder.decode(522346646, new byte[] { }, 1849916075, false);
        public static final String ENCRYPTED_STRING_28 =  StringDecoder.decode(1112380550, new byte[] { }, -972065694, -1366286832, false);
        public static final String ENCRYPTED_STRING_29 =  StringDecoder.decode(new byte[] { }, -78582884, 1201652529, 1642300873, false);
        public static final String ENCRYPTED_STRING_30 =  StringDecoder.decode(634966753, -1187151429, new byte[] { }, -1793762576, false);
        public static final String ENCRYPTED_STRING_31 =  StringDecoder.decode(107483670, 1202350993, new byte[] { }, 2062980066, -1712913067, false);
        public static final String ENCRYPTED_STRING_32 =  StringDecoder.decode(1998515366, 1989327225, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_33 =  StringDecoder.decode(882149187, 1953750800, 321112960, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_34 =  StringDecoder.decode(1133260011, -1341923056, 754677859, new byte[] { }, 1005050293, false);
        public static final String ENCRYPTED_STRING_35 =  StringDecoder.decode(1782417231, 1939577894, new byte[] { }, -53416672, 1240815753, false);
        public static final String ENCRYPTED_STRING_36 =  StringDecoder.decode(1650670232, 1242640021, new byte[] { }, 128969641, 116356784, false);
        public static final String ENCRYPTED_STRING_37 =  StringDecoder.decode(2011267443, -765291742, 2085132586, 2060114358, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_38 =  StringDecoder.decode(1952140206, 1108557019, 373424717, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_39 =  StringDecoder.decode(new byte[] { }, 842637921, -992416440, false);
        public static final String ENCRYPTED_STRING_40 =  StringDecoder.decode(new byte[] { }, -190911253, -1062217475, false);
        /**
         * Two ints, the array, then two more ints: a shape shared with ENCRYPTED_STRING_15, _35
         * and _55, among others.
         */
        public static final String ENCRYPTED_STRING_41 =  StringDecoder.decode(-208539117, -941956750, new byte[] { }, -1925088381, 83637441, false);
        public static final String ENCRYPTED_STRING_42 =  StringDecoder.decode(-2080044830, -841139443, 1064003964, new byte[] { }, -600402836, false);
        public static final String ENCRYPTED_STRING_43 =  StringDecoder.decode(-893836837, new byte[] { }, 1199681304, false);
        public static final String ENCRYPTED_STRING_44 =  StringDecoder.decode(new byte[] { }, 1122304071, -1128958806, false);
        public static final String ENCRYPTED_STRING_45 =  StringDecoder.decode(-1286929638, 77481586, 167499084, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_46 =  StringDecoder.decode(new byte[] { }, -928137650, 1070010101, false);
        public static final String ENCRYPTED_STRING_47 =  StringDecoder.decode(122408637, 1830408151, 580502012, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_48 =  StringDecoder.decode(476702195, new byte[] { }, 1720834019, false);
        public static final String ENCRYPTED_STRING_49 =  StringDecoder.decode(-1193666209, -1977201427, new byte[] { }, -1831825713, -1907932990, false);
        public static final String ENCRYPTED_STRING_50 =  StringDecoder.decode(new byte[] { }, 485978766, -1834823459, false);
        public static final String ENCRYPTED_STRING_51 =  StringDecoder.decode(-2413262, new byte[] { }, -1648254363, 1143615780, false);
        public static final String ENCRYPTED_STRING_52 =  StringDecoder.decode(-493692316, 485735218, 1136740295, -2019922603, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_53 =  StringDecoder.decode(1373260201, new byte[] { }, -786813079, -945154316, -928327608, false);
        public static final String ENCRYPTED_STRING_54 =  StringDecoder.decode(-758979104, -947765765, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_55 =  StringDecoder.decode(-475586945, 2093122600, new byte[] { }, 929347925, -748688658, false);
        public static final String ENCRYPTED_STRING_56 =  StringDecoder.decode(-1027767911, 502892617, -266218798, -1167932814, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_57 =  StringDecoder.decode(-890382886, -387707340, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_58 =  StringDecoder.decode(new byte[] { }, -1180430053, 116739695, -1008571359, 1357713746, false);
        public static final String ENCRYPTED_STRING_59 =  StringDecoder.decode(new byte[] { }, -1227314249, -830504947, -1883463806, -1818268481, false);
        /**
         * The fields are decoded in the order written, so an exception here leaves the earlier
         * fields of this holder set but makes the whole holder unusable.
         */
        public static final String ENCRYPTED_STRING_60 =  StringDecoder.decode(-513083606, -243882574, 371145822, -1194696573, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_61 =  StringDecoder.decode(-629089311, -1630740077, -862068666, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_62 =  StringDecoder.decode(342388073, 1709546216, -1069356867, new byte[] { }, -1735657315, false);
        public static final String ENCRYPTED_STRING_63 =  StringDecoder.decode(1481413596, -1834358001, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_64 =  StringDecoder.decode(1744391698, 986313058, -1821736894, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_65 =  StringDecoder.decode(-1863869544, 1992929678, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_66 =  StringDecoder.decode(1929722690, new byte[] { }, 35903883, -1493413235, -1780108584, false);
        public static final String ENCRYPTED_STRING_67 =  StringDecoder.decode(2079091663, -1444514602, 1876808099, new byte[] { }, -448713352, false);
        public static final String ENCRYPTED_STRING_68 =  StringDecoder.decode(931916959, new byte[] { }, -705563481, false);
        public static final String ENCRYPTED_STRING_69 =  StringDecoder.decode(-31715108, new byte[] { }, 959837841, false);
        public static final String ENCRYPTED_STRING_70 =  StringDecoder.decode(new byte[] { }, 1659936750, -113950525, -434404418, false);
        public static final String ENCRYPTED_STRING_71 =  StringDecoder.decode(-478997048, -579824134, new byte[] { }, -1733439278, -245905084, false);
        public static final String ENCRYPTED_STRING_72 =  StringDecoder.decode(new byte[] { }, -1334847981, -1917141880, false);
        public static final String ENCRYPTED_STRING_73 =  StringDecoder.decode(1636304794, new byte[] { }, 104826982, false);
        public static final String ENCRYPTED_STRING_74 =  StringDecoder.decode(new byte[] { }, -237340893, -737955330, false);
        public static final String ENCRYPTED_STRING_75 =  StringDecoder.decode(883832462, new byte[] { }, 1521057621, -651104676, 1929294816, false);
        public static final String ENCRYPTED_STRING_76 =  StringDecoder.decode(202735347, -729913765, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_77 =  StringDecoder.decode(741373652, 1505954024, 115115826, -63705297, new byte[] { }, false);
        public static final String ENCRYPTED_STRING_78 =  StringDecoder.decode(1841146574, new byte[] { }, 1881383294, -427335211, 1584767571, false);
        public static final String ENCRYPTED_STRING_79 =  StringDecoder.decode(new byte[] { }, -1323584938, 618789018, false);
        public static final String ENCRYPTED_STRING_80 =  StringDecoder.decode(-1269964303, -854644324, -354089793, new byte[] { }, false);
        /**
         * Last entry. Any field added here lengthens this holder's initializer, because each
         * string is decoded whether or not it is ever read.
         */
        public static final String ENCRYPTED_STRING_81 =  StringDecoder.decode(652183333, new byte[] { }, -1634516586, 1879335535, -360692809, false);
    }
}
