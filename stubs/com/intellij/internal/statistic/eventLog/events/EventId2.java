// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a usage-statistics event with two values. The
// stand-in sends no statistics.
package com.intellij.internal.statistic.eventLog.events;

public class EventId2<T1, T2> {
  public void log(T1 value1, T2 value2) {
  }
}
