/*
 * Plain mutable holder of six public fields; toString prints all of them, with sessionId in single
 * quotes.
 */
package com.getui.gs.session;

public final class ActiveData {
  public long id;
  public long time;
  public int type;
  public String sessionId;
  public long startTime;
  public long endTime;

  @Override
  public String toString() {
    return "ActiveData{"
        + "id="
        + id
        + ", time="
        + time
        + ", type="
        + type
        + ", sessionId='"
        + sessionId
        + '\''
        + ", startTime="
        + startTime
        + ", endTime="
        + endTime
        + '}';
  }
}
