/*
 * Client callback that each Bam view invokes from bamAnimStatus when set.
 */
package com.caldatra.base.widget.clickanimview;

/**
 * 1、什么时候开启动画
 * 2、什么时候关闭动画
 *
 * */

public interface BamListener {
    void bamAnimStatus(int status);
}
