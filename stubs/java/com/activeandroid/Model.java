// Stand-in for ActiveAndroid's Model (no registry here serves ActiveAndroid): the base of a class
// whose @Column fields are one row of its @Table.
package com.activeandroid;

public abstract class Model {
}
