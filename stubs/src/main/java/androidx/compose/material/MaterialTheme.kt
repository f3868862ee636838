// Stand-in for Jetpack Compose Material (androidx.compose.material:material), whose Android build Maven Central does
// not serve (the rest of Compose it does). The app calls only MaterialTheme { ... } (ComposeFragment), and what it
// draws inside uses no theme value, so the stand-in shows its content as it is, with no colours, type or shapes set.
package androidx.compose.material

import androidx.compose.runtime.Composable

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}
