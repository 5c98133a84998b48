#!/usr/bin/env python3
"""Writes src/main/assets/db_data.db, the character table SplitWordActivity reads
(select * from words where source=?): each character and the parts it splits into.
Run from the project's root."""
import os
import sqlite3

WORDS = """好女子 明日月 林木木 森木木木 休亻木 你亻尔 们亻门 他亻也 信亻言 李木子 杜木土 相木目 杨木昜
想相心 思田心 男田力 字宀子 安宀女 早日十 晶日日日 品口口口 鑫金金金 众人人人 从人人 双又又 朋月月
炎火火 焱火火火 吕口口 间门日 问门口 闪门人 唱口昌 江氵工 河氵可 湖氵胡 海氵每 汉氵又 胡古月 张弓长
陈阝东 刘文刂 赵走肖 章立早 语讠吾 说讠兑 话讠舌 拆扌斥 打扌丁 看手目""".split()

path = "src/main/assets/db_data.db"
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("create table words (source text, chai text)")
db.executemany("insert into words values (?, ?)", [(w[0], w[1:]) for w in WORDS])
db.commit()
db.execute("vacuum")
db.close()
