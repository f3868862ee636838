/*
 * Holds a process-wide registry that maps each permitted application package name to the expected
 * SHA-256 fingerprint of its signing certificate. Each fingerprint is written as 32 hex byte pairs
 * joined by colons. The map is filled in the object's init block when the object is first
 * accessed. SDKValidator reads it twice: first to see whether the running package is listed, then
 * to compare the listed value with the digest of the app's own certificate.
 */
package com.oblalia.manualselection

object SDKConfig {

    /**
     * Keys must match Context.packageName character for character, because map lookup is
     * case-sensitive; values are compared case-insensitively. The map is public and mutable, so
     * runtime changes affect later validate calls. A package that has already been validated stays
     * cached until SDKValidator.reset runs.
     */
    val ALLOWED_APPS = mutableMapOf<String, String>()

    init {
        // put replaces any earlier value for the same key, so a duplicated package name keeps only
        // its last fingerprint.
        ALLOWED_APPS.apply {
           // Each value has 32 colon-separated pairs because SHA-256 yields 32 bytes, which is the
           // layout that SDKValidator.bytesToHex produces.
           put("com.example.neongloweffectapp","18:CF:71:57:61:96:3B:E4:63:C5:D2:74:88:62:8C:CD:50:E7:8B:D2:53:F7:61:4C:33:3E:29:94:1D:5B:66:2A")

           // Several packages share one fingerprint when they are signed with the same
           // certificate, but each package still needs its own entry because lookup is by package
           // name.
           put("com.csmartworld.pfpmaker","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.rallabex.photoframe","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.silhouettemaker.photosilhouettecreator","C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2")
           put("com.dormemex.cartooncomic.stripmaker","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.dormemex.hairandeyecolorchanger","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.csmartworld.aiavatar.imagecartoon","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.rallabex.enhancephotoquality","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.csmartworld.photoenhancer","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.dormemex.dresscolorchanger","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")
           put("com.dormemex.cartooncaricaturephoto","94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE")

           put("com.vicart.photo.color.changer","79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47")
           put("com.vicart.familytree.photoframe","79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47")
           put("com.colorchanger.haircoloring","79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47")

           put("com.photocartoon.caricaturemaker","09:53:22:3A:6D:18:99:78:98:CA:16:E6:79:75:5F:86:0A:0C:3C:05:5F:FB:44:0E:56:B7:0F:9C:CC:C0:F9:6C")

           put("com.me2creative.AiDressChanger","AF:D9:61:FE:3C:A5:AA:01:0D:2B:2A:18:FD:4C:4D:DC:7C:21:39:6E:BC:5D:D9:C0:13:52:E2:62:C5:EE:25:D1")

           put("com.creapp.photocartooncaricature","64:CE:A5:87:DA:5B:9F:37:82:BF:B1:62:06:F6:4C:8C:86:4A:66:1B:98:EB:87:2F:B6:49:9B:A5:EC:C2:6E:8D")
           put("com.creapp.photoeditor","A9:AD:CF:26:AA:17:F4:63:AC:28:FA:42:C5:DE:E9:EE:F0:1D:FB:4D:EE:72:5C:56:86:32:FC:33:A7:79:7D:6E")

           put("com.ccloud.textonvideo","C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2")
           put("com.ccloud.shapecollagephotoeditor","C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2")

           put("com.replacer.photobackground.changer","90:4E:6E:8D:E7:99:09:12:3A:BE:C1:01:A1:1F:89:19:96:2F:A7:C8:55:1D:57:F6:42:8B:AB:48:53:26:9D:EB")
           put("com.cre.polaroidphotomaker","9F:99:D2:10:BA:BF:16:87:5E:CD:2E:A4:09:E6:31:E6:29:5A:7A:83:42:B8:3C:E5:3B:B6:F6:DE:88:89:11:F8")
           put("com.example.photobackgroundchanger", "76:77:2B:19:75:37:47:52:B3:AB:47:FB:82:E7:7F:A2:21:4C:6B:6A:CF:C9:47:65:7B:F6:3F:66:F8:CF:7F:D1")
        }
    }
    //Build Type
    const val DEBUG_MODE = false
}
