package app;

public final class ResourceIds {

    public static final class Type05 {
        public static final int ID_7F050060 = 2131034208;
        public static final int ID_7F050064 = 2131034212;
        public static final int ID_7F05001E = 2131034142;
        public static final int ID_7F050054;
        public static final int ID_7F050053;
        public static final int ID_7F050058;
        public static final int ID_7F050055;
        public static final int ID_7F05004C = 2131034188;

        static {
            ID_7F050054 = 2131034196;
            ID_7F050053 = 2131034195;
            ID_7F050058 = 2131034200;
            ID_7F050055 = 2131034197;
        }
    }

    public static final class Type13 {
        public static final int ID_7F130825;
        public static final int ID_7F130631 = 2131953201;
        public static final int ID_7F130908 = 2131953928;
        public static final int ID_7F130975 = 2131954037;
        public static final int ID_7F13083F = 2131953727;
        public static final int ID_7F130978 = 2131954040;
        public static final int ID_7F1308CE = 2131953870;
        public static final int ID_7F13083E = 2131953726;
        public static final int ID_7F130A47 = 2131954247;
        public static final int ID_7F1309EF = 2131954159;
        public static final int ID_7F130979;
        public static final int ID_7F130BFB;
        public static final int ID_7F1309EE = 2131954158;
        public static final int ID_7F13083C = 2131953724;
        public static final int ID_7F130C4E;
        public static final int ID_7F13025E = 2131952222;
        public static final int ID_7F130379 = 2131952505;
        public static final int ID_7F13025F = 2131952223;
        public static final int ID_7F13083D = 2131953725;
        public static final int ID_7F13039D;
        public static final int ID_7F13039E;
        public static final int ID_7F13083B = 2131953723;

        static {
            ID_7F130825 = 2131953701;
            ID_7F130979 = 2131954041;
            ID_7F130BFB = 2131954683;
            ID_7F130C4E = 2131954766;
            ID_7F13039D = 2131952541;
            ID_7F13039E = 2131952542;
        }
    }

}
