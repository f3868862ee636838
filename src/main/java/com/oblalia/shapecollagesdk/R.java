package com.oblalia.shapecollagesdk;

public final class R {
    
    private R() {
        // Prevent instantiation
    }
}
