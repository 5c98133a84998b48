package com.caldatra.spirit.calculate

import android.content.Context

/**
 * What to call a relative. A chain of steps from me (f father, m mother, h husband, w wife,
 * ob/lb older/younger brother, os/ls older/younger sister, s son, d daughter) is reduced to its
 * shortest forms (a father's wife is the mother, a parent's son is a brother or me, ...), each
 * looked up in the table assets/relatives.txt ("f,ob=伯父"). Mutual lookup turns the chain round:
 * what that relative calls me.
 */
class Relatives(context: Context) {

    /**
     * Each non-blank line not starting with "#" is key=title, where the key is a reduced chain
     * joined by commas. With a duplicate key, the last line wins; a line without "=" maps the
     * whole line to itself.
     */
    private val titles: Map<String, String> = context.assets.open("relatives.txt").bufferedReader().useLines { lines ->
        lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
    }

    /** The chain as the input line shows it, e.g. "我的父亲的哥哥". */
    fun describe(chain: List<String>): String = "我" + chain.joinToString("") { "的" + NAMES.getValue(it) }

    /**
     * The answer line: my title for the relative, or with [mutual] the relative's title for me.
     * [male] is my sex, null when unknown (a chain that starts with husband or wife tells it).
     */
    fun answer(chain: List<String>, male: Boolean?, mutual: Boolean): String {
        // When my sex is unknown both sexes are tried, and those a spouse step contradicts drop
        // out. If none is left, the chain is impossible.
        val sexes = sexesOf(chain, male).filter { valid(chain, it) }
        if (sexes.isEmpty()) return "关系有误"
        val found = sexes.flatMap { me ->
            if (mutual && chain.isNotEmpty()) titlesOf(inverse(chain, me), isMale(chain.last())) else titlesOf(chain, me)
        }.distinct()
        // Titles from every remaining sex and every shortest form are joined with "/", duplicates
        // removed.
        val text = if (found.isEmpty()) "关系太远，暂无称呼" else found.joinToString("/")
        return if (mutual) "TA称呼我：$text" else text
    }

    private fun sexesOf(chain: List<String>, male: Boolean?): List<Boolean> = when {
        male != null -> listOf(male)
        chain.firstOrNull() == "h" -> listOf(false)
        chain.firstOrNull() == "w" -> listOf(true)
        else -> listOf(true, false)
    }

    /** Only a woman has a husband and only a man a wife. */
    private fun valid(chain: List<String>, me: Boolean): Boolean = chain.indices.all { k ->
        when (chain[k]) {
            "h" -> !sexBefore(chain, k, me)
            "w" -> sexBefore(chain, k, me)
            else -> true
        }
    }

    /** The sex of the person whose relative chain[k] is. */
    private fun sexBefore(chain: List<String>, k: Int, me: Boolean) = if (k == 0) me else isMale(chain[k - 1])

    private fun titlesOf(chain: List<String>, me: Boolean): List<String> =
        reduce(chain, me).mapNotNull { titles[it.joinToString(",")] }

    /** Every shortest form of the chain, reducing the first pair of steps that reduces. */
    private fun reduce(chain: List<String>, me: Boolean): Set<List<String>> {
        // Worked example: a man's "f,s" becomes three forms, an empty one for himself plus [ob]
        // and [lb]. Each form is reduced again, so a chain of any length ends when no adjacent
        // pair reduces.
        for (k in 0 until chain.size - 1) {
            val forms = pair(chain[k], chain[k + 1], sexBefore(chain, k, me)) ?: continue
            return forms.flatMapTo(LinkedHashSet()) { reduce(chain.subList(0, k) + it + chain.subList(k + 2, chain.size), me) }
        }
        return setOf(chain)
    }

    /**
     * What two steps a then b from a person of sex [male] come to (an empty form is the person
     * itself), or null when they stay two steps.
     */
    private fun pair(a: String, b: String, male: Boolean): List<List<String>>? {
        val bMale = isMale(b)
        val older = listOf(if (bMale) "ob" else "os")
        val younger = listOf(if (bMale) "lb" else "ls")
        // A same-sex child of my parent may be me, so the empty form is added only when the sexes
        // match.
        val self = if (bMale == male) listOf(emptyList<String>()) else emptyList()
        return when {
            a in PARENTS && b in CHILDREN -> self + listOf(older, younger)
            // A child's parent is the person itself when the sexes match, otherwise that person's
            // spouse.
            a in CHILDREN && b in PARENTS -> listOf(if (bMale == male) emptyList() else listOf(if (bMale) "h" else "w"))
            a in SIBLINGS && b in PARENTS -> listOf(listOf(b))
            // Two siblings on the same side of age collapse to the second, so an older brother's
            // older sister is an older sister. Mixed sides give any sibling of b's sex, or the
            // person itself.
            a in SIBLINGS && b in SIBLINGS -> if ((a in OLDER) == (b in OLDER)) listOf(listOf(b)) else self + listOf(older, younger)
            a in CHILDREN && b in SIBLINGS -> listOf(listOf(if (bMale) "s" else "d"))
            a in SPOUSES && b in SPOUSES -> listOf(emptyList())
            a in SPOUSES && b in CHILDREN -> listOf(listOf(b))
            a in PARENTS && b in SPOUSES -> listOf(listOf(if (bMale) "f" else "m"))
            else -> null
        }
    }

    /** The chain walked back from its end to me, as seen from the relative it leads to. */
    private fun inverse(chain: List<String>, me: Boolean): List<String> = chain.indices.reversed().map { k ->
        val male = sexBefore(chain, k, me)
        when (chain[k]) {
            "f", "m" -> if (male) "s" else "d"
            "s", "d" -> if (male) "f" else "m"
            "h" -> "w"
            "w" -> "h"
            "ob", "os" -> if (male) "lb" else "ls"
            else -> if (male) "ob" else "os"
        }
    }

    companion object {
        private val NAMES = mapOf(
            "f" to "父亲", "m" to "母亲", "h" to "丈夫", "w" to "妻子", "ob" to "哥哥",
            "lb" to "弟弟", "os" to "姐姐", "ls" to "妹妹", "s" to "儿子", "d" to "女儿"
        )
        private val PARENTS = setOf("f", "m")
        private val CHILDREN = setOf("s", "d")
        private val SPOUSES = setOf("h", "w")
        private val SIBLINGS = setOf("ob", "lb", "os", "ls")
        private val OLDER = setOf("ob", "os")

        /**
         * This is the sex of the person the step leads to.
         */
        private fun isMale(step: String) = step in setOf("f", "h", "ob", "lb", "s")
    }
}
