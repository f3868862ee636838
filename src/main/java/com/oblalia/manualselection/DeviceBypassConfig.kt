package com.oblalia.manualselection

object DeviceBypassConfig {

    val BYPASS_ANDROID_IDS: Set<String> = setOf(

        // Test devices - Add your test device Android IDs here
        "deef66a20bcde48c",

        "2ca2ea0db92e8078",

        "5a90dc0815fa6a84",

        "ae4672802996f23d",

        "53f4c415ce4fc859",

        "35de6bcf45be4ab2"

    )

    val BYPASS_GAIDS: Set<String> = setOf(
        // Test devices - Add your test device Android Advertising ID here
        "cd6fdba7-de97-411b-8e34-0db3dd578c5f"
    )
}
