/*
 * Interface extending translateName with one getter returning a ConstructorConstructor9.
 */
package o;

public interface SavedStateRegistryOwner extends translateName {
   ConstructorConstructor9 getSavedStateRegistry();
}
