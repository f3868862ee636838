package com.library.imagepicker

/**
 * SDKConfig - Centralized configuration for SDK security
 *
 * USAGE:
 * - Add your app's package name and SHA-256 signature for production
 * - Enable DEBUG_MODE only during development
 *
 * SECURITY NOTE:
 * - All signatures are SHA-256 format (colon-separated hex)
 *
 * HOW TO GET YOUR APP'S SHA-256 SIGNATURE:
 * Run in terminal: keytool -list -v -keystore /path/to/your.keystore -alias your_alias
 */
object SDKConfig {

    /**
     * Enable debug mode to bypass signature validation.
     * IMPORTANT: Set to false before production release!
     */
    const val DEBUG_MODE = true

    /**
     * Map of authorized app package names to their SHA-256 signatures
     *
     * FORMAT:
     * - Key: Your app's package name (e.g., "com.example.myapp")
     * - Value: SHA-256 signature fingerprint (e.g., "A1:B2:C3:D4:...:Z9")
     *
     * PRODUCTION SIGNATURE:
     * Use the SHA-256 of your release keystore
     *
     * EXAMPLE:
     * ALLOWED_APPS = mapOf(
     *     "com.example.myapp" to "94:08:B4:F5:C9:D5:E3:49:DF:0F:...",
     * )
     */
    val ALLOWED_APPS: Map<String, String> = mutableMapOf(

        // ==========================================
        // YOUR APPS - Add your package names and SHA-256 signatures here
        // ==========================================
        "com.example.neongloweffectapp" to "18:CF:71:57:61:96:3B:E4:63:C5:D2:74:88:62:8C:CD:50:E7:8B:D2:53:F7:61:4C:33:3E:29:94:1D:5B:66:2A",

        // ==========================================
        // AUTHORIZED APPS - DO NOT MODIFY BELOW
        // ==========================================
        "com.csmartworld.pfpmaker"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.rallabex.photoframe"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.silhouettemaker.photosilhouettecreator"
                to "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2",
        "com.dormemex.cartooncomic.stripmaker"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.dormemex.hairandeyecolorchanger"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.csmartworld.aiavatar.imagecartoon"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.rallabex.enhancephotoquality"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.csmartworld.photoenhancer"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.dormemex.dresscolorchanger"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.dormemex.cartooncaricaturephoto"
                to "94:08:B4:F5:C9:D5:E3:49:DF:0F:53:0D:80:4B:31:D1:C1:15:96:C0:87:58:A5:A2:E2:53:0D:4E:53:BA:47:BE",
        "com.vicart.photo.color.changer"
                to "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47",
        "com.vicart.familytree.photoframe"
                to "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47",
        "com.colorchanger.haircoloring"
                to "79:32:6F:92:BB:6D:0D:92:58:57:5E:E7:7A:B1:FB:15:B3:B0:4E:DE:1E:2C:5E:4F:23:B4:04:89:2C:69:06:47",
        "com.photocartoon.caricaturemaker"
                to "09:53:22:3A:6D:18:99:78:98:CA:16:E6:79:75:5F:86:0A:0C:3C:05:5F:FB:44:0E:56:B7:0F:9C:CC:C0:F9:6C",
        "com.me2creative.AiDressChanger"
                to "AF:D9:61:FE:3C:A5:AA:01:0D:2B:2A:18:FD:4C:4D:DC:7C:21:39:6E:BC:5D:D9:C0:13:52:E2:62:C5:EE:25:D1",
        "com.creapp.photocartooncaricature"
                to "64:CE:A5:87:DA:5B:9F:37:82:BF:B1:62:06:F6:4C:8C:86:4A:66:1B:98:EB:87:2F:B6:49:9B:A5:EC:C2:6E:8D",
        "com.creapp.photoeditor"
                to "A9:AD:CF:26:AA:17:F4:63:AC:28:FA:42:C5:DE:E9:EE:F0:1D:FB:4D:EE:72:5C:56:86:32:FC:33:A7:79:7D:6E",
        "com.ccloud.textonvideo"
                to "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2",
        "com.ccloud.shapecollagephotoeditor"
                to "C5:04:D8:A4:12:C3:7B:06:EF:E6:60:37:25:82:0D:C8:E1:3B:9F:4B:F3:38:6C:EF:DF:21:F6:B4:35:BB:76:A2",
        "com.replacer.photobackground.changer"
                to "90:4E:6E:8D:E7:99:09:12:3A:BE:C1:01:A1:1F:89:19:96:2F:A7:C8:55:1D:57:F6:42:8B:AB:48:53:26:9D:EB",
    )
}
