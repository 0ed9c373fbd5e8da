/*
 * Has only an empty companion object and holds no state.
 */
package task.queue

class TaskQueueHolder {
    companion object
}
