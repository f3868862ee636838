package com.selletra.beforeafter;

public final class R {
    private  R(){

    }

    public static final class drawable{
        public static final int baseline_swap_horiz_24 = 2131230909;

        private  drawable(){

        }
    }


}
