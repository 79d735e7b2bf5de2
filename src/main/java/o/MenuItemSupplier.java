/*
 * Builds a new MenuEntry on each get call from the executor, hint question, context label, context
 * type and company that five dependency providers return. The providers are read only at build
 * time, not in the constructor, so each entry gets whatever each provider returns at that moment.
 * The static of helper creates the factory, and newMenuItem creates an entry directly from ready
 * values without any providers.
 */
package o;

import java.util.concurrent.Executor;

public final class MenuItemSupplier implements ObjectFactory {
  private final DependencyProvider<Executor> executorSupplier;
  private final DependencyProvider<HintQuestion> questionSupplier;
  private final DependencyProvider<ContextLabel> labelSupplier;
  private final DependencyProvider<ContextType> typeSupplier;
  private final DependencyProvider<Company> companySupplier;

  /**
   * Satisfies ObjectFactory by delegating to build, so every call yields a fresh MenuEntry.
   */
  @Override
  public final Object get() {
    return build();
  }

  public MenuItemSupplier(
          DependencyProvider<Executor> executorSupplier, DependencyProvider<HintQuestion> questionSupplier,
          DependencyProvider<ContextLabel> labelSupplier, DependencyProvider<ContextType> typeSupplier, DependencyProvider<Company> companySupplier) {
    this.executorSupplier = executorSupplier;
    this.questionSupplier = questionSupplier;
    this.labelSupplier = labelSupplier;
    this.typeSupplier = typeSupplier;
    this.companySupplier = companySupplier;
  }

  /**
   * Calls each provider once, in constructor order, and passes the results straight to
   * newMenuItem.
   */
  public final MenuEntry build() {
    return newMenuItem(executorSupplier.get(),
                     questionSupplier.get(),
                     labelSupplier.get(),
                     typeSupplier.get(),
                     companySupplier.get());
  }

  public static MenuItemSupplier of(
          DependencyProvider<Executor> executorSupplier,
          DependencyProvider<HintQuestion> questionSupplier,
          DependencyProvider<ContextLabel> labelSupplier,
          DependencyProvider<ContextType> typeSupplier,
          DependencyProvider<Company> companySupplier) {
    return new MenuItemSupplier(executorSupplier, questionSupplier, labelSupplier, typeSupplier, companySupplier);
  }

  public static MenuEntry newMenuItem(
          Executor executor,
          HintQuestion question,
          ContextLabel label,
          ContextType type,
          Company company) {
    return new MenuEntry(executor, question, label, type, company);
  }
}
