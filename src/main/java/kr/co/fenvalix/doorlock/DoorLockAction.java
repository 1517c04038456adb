/*
 * Holds action strings built from this class's package name plus a suffix; the abstract class only
 * carries these constants.
 */
package kr.co.fenvalix.doorlock;

abstract public class DoorLockAction {
    /**
     * Evaluates to kr.co.fenvalix.doorlock.ACTION_SEARCH, so moving the class to another package
     * changes all seven values.
     */
    public static final String ACTION_SEARCH = DoorLockAction.class.getPackage().getName() + ".ACTION_SEARCH";
    public static final String ACTION_CONTROL = DoorLockAction.class.getPackage().getName() + ".ACTION_CONTROL";
    public static final String ACTION_RESULT = DoorLockAction.class.getPackage().getName() + ".ACTION_RESULT";
    public static final String ACTION_STATUS = DoorLockAction.class.getPackage().getName() + ".ACTION_STATUS";
    public static final String ACTION_READ = DoorLockAction.class.getPackage().getName() + ".ACTION_READ";
    public static final String ACTION_WRITE = DoorLockAction.class.getPackage().getName() + ".ACTION_WRITE";
    public static final String ACTION_LOG = DoorLockAction.class.getPackage().getName() + ".ACTION_LOG";
}
