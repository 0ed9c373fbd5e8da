/*
 * Problem-type entry whose mutable isSelected flag lets selection toggle in place.
 */
package app.ui.model

/**
 * <p>这里问题分类Item</p>
 *
 */
data class ProblemTypeItemBean(
    val text: String,
    var isSelected: Boolean,
) {
    override fun toString(): String {
        return "ProblemTypeItemBean(text=$text, isSelected=$isSelected)"
    }
}
