package unnamed;

/**
 * Where a parameter binding comes from, such as one hardware control. Bindings are told apart by
 * their source.
 */
public class BindingSource
{
}
