package com.hihonor.maplib;

public final class R {

    public final static class drawable {
        public final static int ic_launcher = 0x7f010000;
    }

    public final static class string {
        public final static int com_hihonor_maplib = 0x7f020000;
    }
}
