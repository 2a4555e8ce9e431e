package online.torterio;

/**
 * Empty class; it declares nothing and only has to exist to be referenced.
 */
public class DataBindingTriggerClass {
}
