package digraph

import android.content.Context
import graph.Digraph

// No-op.
fun setupDigraph(context: Context?, digraph: Digraph) {
}

// No-op.
fun reset() {
}

// No-op.
fun release() {
}
