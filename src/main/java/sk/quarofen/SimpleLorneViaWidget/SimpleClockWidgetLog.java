package sk.quarofen.SimpleLorneViaWidget;

//Disabled logging

public class SimpleClockWidgetLog {
  /**
   * Logging is disabled; every call does nothing, whatever the level.
   */
  public static void MyLogd(int dl, String msg){
  	//no-op
  }
}
