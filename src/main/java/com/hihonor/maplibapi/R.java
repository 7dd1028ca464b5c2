package com.hihonor.maplibapi;

public final class R {
    private R() {

    }

    public static final class string {
        private string() {
        }

        public static final int com_hihonor_maplib = 0x7f020000;
    }
}
