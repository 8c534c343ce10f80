/*
 * Sparse row of float coefficients keyed by variable id, stored as a singly linked list threaded
 * through three parallel arrays, so entries stay in ascending id order without shifting. An insert
 * takes a free slot, reusing freed slots before it doubles the arrays, and splices that slot in
 * after the last smaller id. Inserts always bump usageCount and call addToRow on the owning
 * system. Removals lower usageCount and call removeFromRow only when their flag asks. Ids are
 * mapped back to variables through the pool's variables array.
 */
package solver.linear;

import java.util.Arrays;

public class ArrayLinkedRow implements SolverSystem.Row {
  /**
   * Number of live entries; every traversal also caps its steps at count.
   */
  public int count = 0;
  /**
   * Matches the array length and is doubled on each growth.
   */
  public int capacity = 8;
  /**
   * Variable id stored in each slot; -1 marks a slot freed by remove, which the slot search looks
   * for.
   */
  public int[] variableIds = new int[8];
  /**
   * Slot index of the next entry in id order, or -1 at the end of the list.
   */
  public int[] nextIds = new int[8];
  public float[] values = new float[8];
  /**
   * Slot of the smallest-id entry, or -1 when the row is empty.
   */
  public int head = -1;
  /**
   * While not full, the highest slot handed out so far, so tail + 1 is the next fresh slot; once
   * full, a slot freed by remove that the next insert tries first.
   */
  public int tail = -1;
  /**
   * Set once fresh slots run out at the end of the arrays; from then on, slots come only from tail
   * or from a scan for -1.
   */
  public boolean full = false;
  public final SolverSystem system;
  public final VariablePool pool;

  public ArrayLinkedRow(SolverSystem system, VariablePool pool) {
    this.system = system;
    this.pool = pool;
  }

  @Override
  public float valueAt(int index) {
    int current = this.head;
    int i = 0;

    while (current != -1 && i < this.count) {
      if (i == index) {
        return this.values[current];
      }

      current = this.nextIds[current];
      ++i;
    }

    return 0.0F;
  }

  @Override
  public float substitute(SolverSystem system, boolean otherRow) {
    // Eliminates system.variable from this row: its coefficient c is removed, then c times each
    // entry of system.coefficients is added. Example: row {x:2, z:1} with variable x and
    // coefficients {y:3} becomes {z:1, y:6} and returns 2.
    float coefficient = this.get(system.variable);
    this.remove(system.variable, otherRow);
    SolverSystem.Row row = system.coefficients;

    for (int i = 0, size = row.size(); i < size; ++i) {
      SolverVariable var = row.variableAt(i);
      this.add(var, row.get(var) * coefficient, otherRow);
    }

    return coefficient;
  }

  /**
   * Sets the coefficient of the variable, replacing an existing value or inserting the variable
   * in id order. A zero value removes the variable from the row.
   *
   * @param variable The variable to set.
   * @param value The coefficient.
   */
  @Override
  public final void put(SolverVariable variable, float value) {
    // Unlike add, no tolerance applies here: any nonzero value is stored as given, and only an
    // exact 0 removes the entry, always detaching it from the system.
    if (value == 0.0F) {
      this.remove(variable, true);
    } else {
      int current = this.head;
      // An empty row places its entry in slot 0 and starts the list there.
      if (current == -1) {
        this.head = 0;
        this.values[0] = value;
        this.variableIds[0] = variable.id;
        this.nextIds[0] = -1;
        variable.usageCount++;
        variable.addToRow(this.system);
        ++this.count;
        if (!this.full) {
          ++this.tail;
          if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
          }
        }
      } else {
        int last = -1;
        int i = 0;

        // One walk both finds an existing entry and records the last node with a smaller id, which
        // becomes the insertion point; -1 means insert at the head.
        while (current != -1 && i < this.count) {
          int id = this.variableIds[current];
          int targetId = variable.id;
          // Overwriting an existing entry leaves count, usageCount and system membership
          // unchanged.
          if (id == targetId) {
            this.values[current] = value;
            return;
          }

          if (this.variableIds[current] < targetId) {
            last = current;
          }

          current = this.nextIds[current];
          ++i;
        }

        // Slot choice: when not full, the fresh slot tail + 1; when full, the freed slot at tail
        // if it is still marked -1.
        current = this.tail;
        if (this.full) {
          if (this.variableIds[this.tail] != -1) {
            current = this.variableIds.length;
          }
        } else {
          current = this.tail + 1;
        }

        // If the candidate is past the end while fewer than capacity entries are live, scan for a
        // slot marked -1.
        if (current >= this.variableIds.length && this.count < this.variableIds.length) {
          for (i = 0; i < this.variableIds.length; ++i) {
            if (this.variableIds[i] == -1) {
              current = i;
              break;
            }
          }
        }

        // With no slot found, all three arrays double and the entry takes the first new slot.
        // Example: capacity 8 holding 8 entries grows to 16, and the entry goes in slot 8.
        if (current >= this.variableIds.length) {
          current = this.variableIds.length;
          this.capacity *= 2;
          this.full = false;
          this.tail = current - 1;
          this.values = Arrays.copyOf(this.values, this.capacity);
          this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
          this.nextIds = Arrays.copyOf(this.nextIds, this.capacity);
        }

        this.variableIds[current] = variable.id;
        this.values[current] = value;
        // Splicing after last keeps the list sorted by id; with no smaller id, the entry becomes
        // the new head.
        if (last != -1) {
          this.nextIds[current] = this.nextIds[last];
          this.nextIds[last] = current;
        } else {
          this.nextIds[current] = this.head;
          this.head = current;
        }

        variable.usageCount++;
        variable.addToRow(this.system);
        ++this.count;
        if (!this.full) {
          ++this.tail;
        }

        // Once count equals the array length, the row is marked full.
        if (this.count >= this.variableIds.length) {
          this.full = true;
        }

        // tail is clamped to the last slot when it runs past the end.
        if (this.tail >= this.variableIds.length) {
          this.full = true;
          this.tail = this.variableIds.length - 1;
        }
      }
    }
  }

  @Override
  public final void clear() {
    // Detaches each live variable, looked up by id in the pool, from the system, then resets the
    // list. Stored ids and values stay in the arrays and are overwritten as later inserts reuse
    // slots from 0.
    int current = this.head;
    int i = 0;

    while (current != -1 && i < this.count) {
      SolverVariable variable = ((SolverVariable[])this.pool.variables)[this.variableIds[current]];
      // A null pool entry is skipped.
      if (variable != null) {
        variable.removeFromRow(this.system);
      }

      current = this.nextIds[current];
      ++i;
    }

    this.head = -1;
    this.tail = -1;
    this.full = false;
    this.count = 0;
  }

  @Override
  public int size() {
    return this.count;
  }

  @Override
  public final float remove(SolverVariable variable, boolean removeFromSystem) {
    // Returns the removed coefficient, or 0 when the row is empty or does not hold the variable.
    int current = this.head;
    if (current == -1) {
      return 0.0F;
    } else {
      int last = -1;

      int next;
      for (int i = 0; current != -1 && i < this.count; ++i) {
        if (this.variableIds[current] == variable.id) {
          // last always holds the previous node here, since it is updated on every step.
          if (current == this.head) {
            this.head = this.nextIds[current];
          } else {
            this.nextIds[last] = this.nextIds[current];
          }

          // The flag controls only system membership; usageCount and count always drop by one.
          if (removeFromSystem) {
            variable.removeFromRow(this.system);
          }

          variable.usageCount--;
          --this.count;
          // Marking the slot -1 lets the slot search reuse it; when the row is full, tail points
          // at it so the next insert takes it first.
          this.variableIds[current] = -1;
          if (this.full) {
            this.tail = current;
          }
          // The value stays in the array after unlinking, so it can still be returned.
          return this.values[current];
        }

        next = this.nextIds[current];
        last = current;
        current = next;
      }

      return 0.0F;
    }
  }

  @Override
  public void add(SolverVariable variable, float value, boolean removeFromSystem) {
    // A contribution strictly between -0.001 and 0.001 is dropped. Example: add(x, 0.0005) does
    // nothing, while add(x, 0.002) inserts or accumulates.
    if (!(value > -0.001F) || !(value < 0.001F)) {
      int current = this.head;
      if (current == -1) {
        this.head = 0;
        this.values[0] = value;
        this.variableIds[0] = variable.id;
        this.nextIds[0] = -1;
        variable.usageCount++;
        variable.addToRow(this.system);
        ++this.count;
        if (!this.full) {
          ++this.tail;
          if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
          }
        }
      } else {
        int last = -1;
        int i = 0;

        while (current != -1 && i < this.count) {
          int id = this.variableIds[current];
          int targetId = variable.id;
          if (id == targetId) {
            // Sums inside the same tolerance snap to 0 and are unlinked. Example: 0.5 plus -0.4995
            // gives 0.0005, which becomes 0 and removes the entry.
            float newValue = this.values[current] + value;
            if (newValue > -0.001F && newValue < 0.001F) {
              newValue = 0.0F;
            }

            this.values[current] = newValue;
            if (newValue == 0.0F) {
              if (current == this.head) {
                this.head = this.nextIds[current];
              } else {
                // last is the predecessor here, since in an id-sorted list the last smaller id
                // sits right before the match.
                this.nextIds[last] = this.nextIds[current];
              }

              if (removeFromSystem) {
                variable.removeFromRow(this.system);
              }

              if (this.full) {
                this.tail = current;
              }

              variable.usageCount--;
              --this.count;
            }

            return;
          }

          if (this.variableIds[current] < targetId) {
            last = current;
          }

          current = this.nextIds[current];
          ++i;
        }

        // Slot choice and growth follow the same steps as in put.
        current = this.tail;
        if (this.full) {
          if (this.variableIds[this.tail] != -1) {
            current = this.variableIds.length;
          }
        } else {
          current = this.tail + 1;
        }

        if (current >= this.variableIds.length && this.count < this.variableIds.length) {
          for (i = 0; i < this.variableIds.length; ++i) {
            if (this.variableIds[i] == -1) {
              current = i;
              break;
            }
          }
        }

        if (current >= this.variableIds.length) {
          current = this.variableIds.length;
          this.capacity *= 2;
          this.full = false;
          this.tail = current - 1;
          this.values = Arrays.copyOf(this.values, this.capacity);
          this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
          this.nextIds = Arrays.copyOf(this.nextIds, this.capacity);
        }

        this.variableIds[current] = variable.id;
        this.values[current] = value;
        if (last != -1) {
          this.nextIds[current] = this.nextIds[last];
          this.nextIds[last] = current;
        } else {
          this.nextIds[current] = this.head;
          this.head = current;
        }

        variable.usageCount++;
        variable.addToRow(this.system);
        ++this.count;
        if (!this.full) {
          ++this.tail;
        }

        if (this.tail >= this.variableIds.length) {
          this.full = true;
          this.tail = this.variableIds.length - 1;
        }
      }
    }
  }

  @Override
  public final float get(SolverVariable variable) {
    int current = this.head;

    int i;
    for (i = 0; current != -1 && i < this.count; ++i) {
      if (this.variableIds[current] == variable.id) {
        return this.values[current];
      }

      current = this.nextIds[current];
    }

    return 0.0F;
  }

  @Override
  public SolverVariable variableAt(int index) {
    int current = this.head;
    int i = 0;

    while (current != -1 && i < this.count) {
      if (i == index) {
        return ((SolverVariable[])this.pool.variables)[this.variableIds[current]];
      }

      current = this.nextIds[current];
      ++i;
    }

    return null;
  }

  @Override
  public boolean contains(SolverVariable variable) {
    int current = this.head;
    if (current == -1) {
      return false;
    } else {
      for (int i = 0; current != -1 && i < this.count; ++i) {
        if (this.variableIds[current] == variable.id) {
          return true;
        }

        current = this.nextIds[current];
      }

      return false;
    }
  }

  @Override
  public void divideBy(float value) {
    int current = this.head;
    int i = 0;

    while (current != -1 && i < this.count) {
      this.values[current] /= value;
      current = this.nextIds[current];
      ++i;
    }
  }

  @Override
  public void invert() {
    int current = this.head;
    int i = 0;

    while (current != -1 && i < this.count) {
      this.values[current] = -1.0F * this.values[current];
      current = this.nextIds[current];
      ++i;
    }
  }

  @Override
  public String toString() {
    int current = this.head;
    String result = "";

    for (int i = 0; current != -1 && i < this.count; ++i) {
      result = result + " -> ";
      result = result + this.values[current] + " : ";
      result = result + ((SolverVariable[])this.pool.variables)[this.variableIds[current]];
      current = this.nextIds[current];
    }

    return result;
  }
}
