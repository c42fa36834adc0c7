/* Stand-in for kotlinx-serialization's internal ObjectSerializer (mi.m1_2); its descriptor builder only casts it. */
package mi

class m1_2
