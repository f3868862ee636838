/*
 * Holds fixed values for validating a calling app: a debug flag and a table from application
 * package name to an expected signing-certificate fingerprint. Nothing here runs a check itself;
 * the class only exposes static constants, filled once when the class is first used. Each
 * fingerprint is written as 32 two-digit uppercase hex bytes joined by colons, the length of a
 * SHA-256 digest, so any value compared against it must use the same case and separators. Several
 * package names map to the same fingerprint string.
 */
package com.oblalia.shapecollagesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Internal configuration for security validation.
 */
final class SDKConfig {
    /**
     * Holds only static members, so no instance is ever needed.
     */
    private SDKConfig() {
        // Throwing, rather than just being private, also makes instantiation fail when the
        // constructor is reached by reflection.
        throw new AssertionError("Cannot instantiate SDKConfig");
    }

    /**
     * A compile-time constant: javac copies its value into every class that reads it, so changing
     * it means recompiling those classes, and code inside if (DEBUG_MODE) is left out of the
     * bytecode while it is false.
     */
    static final boolean DEBUG_MODE = false;

    // Allowed apps with SHA-256 fingerprints for authentication
    static final Map<String, String> ALLOWED_APPS;

    static {
        // Runs once during class initialization, which the JVM completes before any thread can
        // read ALLOWED_APPS. HashMap lookups need an exact, case-sensitive key, so a package name
        // differing in case returns null. A second put with the same key would replace the earlier
        // fingerprint; the 22 keys here are all distinct. Iteration order is not the order of the
        // puts. The final keyword fixes only the map reference, not its entries.
        ALLOWED_APPS = new HashMap<>();
        
        // App 1: com.example.neongloweffectapp
        ALLOWED_APPS.put("com.example.neongloweffectapp", 
            "18:CF:71:57:61:96:3B:E4:63:C5:D2:74:88:62:8C:CD:50:E7:8B:D2:53:F7:61:4C:33:3E:29:94:1D:5B:66:2A");
        
        // App 2: com.csmartworld.pfpmaker
        ALLOWED_APPS.put("com.csmartworld.pfpmaker", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 3: com.rallabex.photoframe
        ALLOWED_APPS.put("com.rallabex.photoframe", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 4: com.silhouettemaker.photosilhouettecreator
        ALLOWED_APPS.put("com.silhouettemaker.photosilhouettecreator", 
            "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        
        // App 5: com.dormemex.cartooncomic.stripmaker
        ALLOWED_APPS.put("com.dormemex.cartooncomic.stripmaker", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 6: com.dormemex.hairandeyecolorchanger
        ALLOWED_APPS.put("com.dormemex.hairandeyecolorchanger", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 7: com.csmartworld.aiavatar.imagecartoon
        ALLOWED_APPS.put("com.csmartworld.aiavatar.imagecartoon", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 8: com.rallabex.enhancephotoquality
        ALLOWED_APPS.put("com.rallabex.enhancephotoquality", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 9: com.csmartworld.photoenhancer
        ALLOWED_APPS.put("com.csmartworld.photoenhancer", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 10: com.dormemex.dresscolorchanger
        ALLOWED_APPS.put("com.dormemex.dresscolorchanger", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 11: com.dormemex.cartooncaricaturephoto
        ALLOWED_APPS.put("com.dormemex.cartooncaricaturephoto", 
            "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        
        // App 12: com.vicart.photo.color.changer
        ALLOWED_APPS.put("com.vicart.photo.color.changer", 
            "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        
        // App 13: com.vicart.familytree.photoframe
        ALLOWED_APPS.put("com.vicart.familytree.photoframe", 
            "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        
        // App 14: com.colorchanger.haircoloring
        ALLOWED_APPS.put("com.colorchanger.haircoloring", 
            "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        
        // App 15: com.photocartoon.caricaturemaker
        ALLOWED_APPS.put("com.photocartoon.caricaturemaker", 
            "09:53:22:3A:6D:18:99:78:98:CA:16:E6:79:75:5F:86:0A:0C:3C:05:5F:FB:44:0E:56:B7:0F:9C:CC:C0:F9:6C");
        
        // App 16: com.me2creative.AiDressChanger
        ALLOWED_APPS.put("com.me2creative.AiDressChanger", 
            "AF:D9:61:FE:3C:A5:AA:01:0D:2B:2A:18:FD:4C:4D:DC:7C:21:39:6E:BC:5D:D9:C0:13:52:E2:62:C5:EE:25:D1");
        
        // App 17: com.creapp.photocartooncaricature
        ALLOWED_APPS.put("com.creapp.photocartooncaricature", 
            "64:CE:A5:87:DA:5B:9F:37:82:BF:B1:62:06:F6:4C:8C:86:4A:66:1B:98:EB:87:2F:B6:49:9B:A5:EC:C2:6E:8D");
        
        // App 18: com.creapp.photoeditor
        ALLOWED_APPS.put("com.creapp.photoeditor", 
            "A9:AD:CF:26:AA:17:F4:63:AC:28:FA:42:C5:DE:E9:EE:F0:1D:FB:4D:EE:72:5C:56:86:32:FC:33:A7:79:7D:6E");
        
        // App 19: com.ccloud.textonvideo
        ALLOWED_APPS.put("com.ccloud.textonvideo", 
            "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        
        // App 20: com.ccloud.shapecollagephotoeditor
        ALLOWED_APPS.put("com.ccloud.shapecollagephotoeditor", 
            "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        
        // App 21: com.replacer.photobackground.changer
        ALLOWED_APPS.put("com.replacer.photobackground.changer", 
            "90:4E:6E:8D:E7:99:09:12:3A:BE:C1:01:A1:1F:89:19:96:2F:A7:C8:55:1D:57:F6:42:8B:AB:48:53:26:9D:EB");
        
        // App 22: com.cre.polaroidphotomaker
        ALLOWED_APPS.put("com.cre.polaroidphotomaker", 
            "9F:99:D2:10:BA:BF:16:87:5E:CD:2E:A4:09:E6:31:E6:29:5A:7A:83:42:B8:3C:E5:3B:B6:F6:DE:88:89:11:F8");
    }
}
