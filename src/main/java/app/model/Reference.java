/*
 * A marker refinement of Typed that declares nothing further.
 */
package app.model;

public interface Reference extends Typed {

}
