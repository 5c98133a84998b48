package com.caldatra.base.bean.wall

/** A shape the annotation screen draws: its number, icon, name and how to use it. */
class DrawType(val type: Int, val drawId: Int, val name: String, val description: String)
