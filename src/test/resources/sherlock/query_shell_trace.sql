-- A tiny trace for the query shell tests: two slices on one track.
CREATE TABLE IF NOT EXISTS slice (id INTEGER PRIMARY KEY, ts INTEGER, dur INTEGER, track_id INTEGER, category TEXT,
  name TEXT, depth INTEGER, parent_id INTEGER, arg_set_id INTEGER);
INSERT INTO slice (id, ts, dur, track_id, name, depth, parent_id) VALUES
  (1, 1000, 500, 1, 'main', 0, NULL),
  (2, 1100, 200, 1, 'draw', 1, 1);
