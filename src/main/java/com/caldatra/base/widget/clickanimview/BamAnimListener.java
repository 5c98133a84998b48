/*
 * Single-method status callback that each Bam view implements for its BamAnim.
 */
package com.caldatra.base.widget.clickanimview;

public interface BamAnimListener {
    void bamAnimStatus(int i);
}
