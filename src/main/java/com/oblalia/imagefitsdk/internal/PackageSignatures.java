/*
 * Maps each registered package name to the SHA-256 fingerprint expected of its first signing
 * certificate, filled once by the static initializer when the class is first used.
 * SignatureValidator throws when the running package is absent from the map, and otherwise
 * compares the value here, ignoring case, with the fingerprint it computes from the installed
 * package.
 */
package com.oblalia.imagefitsdk.internal;

import java.util.HashMap;

/**
 * Registered applications: package name -> SHA-256 signing certificate fingerprint.
 */
public abstract class PackageSignatures {

    /**
     * Keys are looked up with containsKey and get, so they must equal Context.getPackageName
     * exactly, including case.
     */
    public static final HashMap<String, String> signatures = new HashMap<>();

    static {
        // Each value has the form sha256Hex returns: 32 bytes as two hex digits each, joined by
        // colons, 95 characters in all; without the colons no build can match.
        signatures.put("com.example.neongloweffectapp", "18:CF:71:57:61:96:3B:E4:63:C5:D2:74:88:62:8C:CD:50:E7:8B:D2:53:F7:61:4C:33:3E:29:94:1D:5B:66:2A");
        signatures.put("com.csmartworld.pfpmaker", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        // Shares its fingerprint with several other entries: the value depends only on the signing
        // certificate, so packages signed with one certificate repeat the same string.
        signatures.put("com.rallabex.photoframe", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.silhouettemaker.photosilhouettecreator", "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        signatures.put("com.dormemex.cartooncomic.stripmaker", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.dormemex.hairandeyecolorchanger", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.csmartworld.aiavatar.imagecartoon", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.rallabex.enhancephotoquality", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.csmartworld.photoenhancer", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.dormemex.dresscolorchanger", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        signatures.put("com.dormemex.cartooncaricaturephoto", "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE");
        // The next three entries share one fingerprint; if one of those apps is signed with
        // another key, only its own entry changes.
        signatures.put("com.vicart.photo.color.changer", "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        signatures.put("com.vicart.familytree.photoframe", "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        signatures.put("com.colorchanger.haircoloring", "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47");
        signatures.put("com.photocartoon.caricaturemaker", "09:53:22:3A:6D:18:99:78:98:CA:16:E6:79:75:5F:86:0A:0C:3C:05:5F:FB:44:0E:56:B7:0F:9C:CC:C0:F9:6C");
        // Mixed-case package name; it matches only a package whose name has exactly this
        // capitalisation.
        signatures.put("com.me2creative.AiDressChanger", "0A:AC:36:39:CE:B6:A4:2B:E1:0B:43:3F:66:49:53:3B:49:94:26:CC:F8:52:97:47:54:EA:CB:38:BC:38:9C:92");
        signatures.put("com.creapp.photocartooncaricature", "64:CE:A5:87:DA:5B:9F:37:82:BF:B1:62:06:F6:4C:8C:86:4A:66:1B:98:EB:87:2F:B6:49:9B:A5:EC:C2:6E:8D");
        signatures.put("com.creapp.photoeditor", "A9:AD:CF:26:AA:17:F4:63:AC:28:FA:42:C5:DE:E9:EE:F0:1D:FB:4D:EE:72:5C:56:86:32:FC:33:A7:79:7D:6E");
        // Repeats the fingerprint of the photosilhouettecreator entry, as does the next line.
        signatures.put("com.ccloud.textonvideo", "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        signatures.put("com.ccloud.shapecollagephotoeditor", "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2");
        signatures.put("com.replacer.photobackground.changer", "90:4E:6E:8D:E7:99:09:12:3A:BE:C1:01:A1:1F:89:19:96:2F:A7:C8:55:1D:57:F6:42:8B:AB:48:53:26:9D:EB");
        signatures.put("com.cre.polaroidphotomaker", "E2:A1:6C:EA:31:68:9F:B6:95:D4:4A:E1:42:7D:B4:73:E1:B0:6B:6E:B6:D7:EC:29:C8:7B:60:0A:68:61:88:68");
        signatures.put("com.cre.polaroidphotomakerdemo", "50:72:30:D5:21:99:57:81:1E:65:21:10:3E:9B:00:81:FD:2E:03:21:33:EE:2D:FB:B3:12:46:09:7E:BD:41:2B");
        signatures.put("com.me2creative.facechanger", "5C:C1:00:85:93:C3:49:1F:B4:A2:C2:1C:40:F1:8F:5B:2B:74:2A:87:87:B8:FF:2B:8E:A4:81:81:88:06:14:44");
        // A repeated key would silently replace the earlier value, since put overwrites, so each
        // package name should appear once.
        signatures.put("com.me2creative.AiDressChangerTesting", "28:03:0B:91:BA:BB:8A:E0:3C:E1:9F:AF:34:24:47:A1:F9:B1:B0:C1:0D:52:0A:12:EF:33:E5:26:6D:5A:89:3F");
        signatures.put("com.me2creative.facechangerdemo", "28:03:0B:91:BA:BB:8A:E0:3C:E1:9F:AF:34:24:47:A1:F9:B1:B0:C1:0D:52:0A:12:EF:33:E5:26:6D:5A:89:3F");
        signatures.put("com.me2creative.sculpturemaker", "F9:03:70:3E:98:D7:09:6E:6B:59:A8:EF:67:8F:B2:03:6A:F5:E2:5D:39:DD:36:D2:65:79:49:6B:9D:C8:83:29");
        signatures.put("com.vicart.facechanger", "D2:3F:2B:1D:95:4D:7E:BD:E9:F9:CE:DD:73:70:FD:00:C4:70:F5:46:29:F2:DF:79:8C:34:51:B0:8B:9D:FD:92");
    }
}
