-- Sample data of the host stand-in, loaded on the first start. Passwords are "password".
INSERT INTO bb_config (k, v) VALUES
  ('bbconfig.admin.email', 'bbadmin@university.example'),
  ('bbconfig.platform.version', '3900.0.0-rel.1'),
  ('bbconfig.installation.id', 'a1b2c3d4e5f60718293a4b5c6d7e8f90'),
  ('bbconfig.instance.name', 'Example University'),
  ('bbconfig.vi.bbuid', 'bb_bb60'),
  ('bbconfig.locale', 'en_US');
INSERT INTO navigation_item (internal_handle, href) VALUES
  ('admin_plugin_manage', '/webapps/blackboard/admin/manage_plugins.jsp');
INSERT INTO system_role_entitlements (system_role, entitlement) VALUES ('Z', 'system.admin.VIEW');
INSERT INTO course_roles (course_role, name, act_as_instructor) VALUES
  ('P', 'Instructor', 'Y'), ('T', 'Teaching Assistant', 'N'), ('B', 'Course Builder', 'N'),
  ('G', 'Grader', 'N'), ('S', 'Student', 'N'), ('U', 'Guest', 'N');
INSERT INTO course_role_entitlements (course_role, entitlement) VALUES
  ('P', 'course.gradebook.MODIFY'), ('T', 'course.gradebook.MODIFY'), ('G', 'course.gradebook.MODIFY');
INSERT INTO users (pk1, user_id, passwd, firstname, lastname, email, batch_uid, student_id, data_src_pk1, title, system_role, row_status) VALUES
  (1, 'administrator', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Ada', 'Admin', 'admin@university.example', 'ADM-0001', NULL, 2, 'Administrator', 'Z', 0),
  (2, 'iprof', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Irene', 'Professor', 'iprof@university.example', 'FAC-1001', NULL, 2, 'Dr.', 'N', 0),
  (3, 'tassist', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Tom', 'Assistant', 'tassist@university.example', 'FAC-1002', NULL, 2, 'Mr.', 'N', 0),
  (4, 'sstudent1', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Sam', 'Student', 'sstudent1@university.example', 'STU-2001', '900001', 2, NULL, 'N', 0),
  (5, 'sstudent2', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Sara', 'Scholar', 'sstudent2@university.example', 'STU-2002', '900002', 2, NULL, 'N', 0),
  (6, 'sstudent3', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Sid', 'Sophomore', 'sstudent3@university.example', 'STU-2003', '900003', 3, NULL, 'N', 0),
  (7, 'dformer', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Dana', 'Former', 'dformer@university.example', 'STU-2004', '900004', 2, NULL, 'N', 2),
  (8, 'ggrader', LOWER(RAWTOHEX(HASH('SHA-256', 'password'))), 'Gail', 'Grader', 'ggrader@university.example', 'FAC-1003', NULL, 2, NULL, 'N', 0);
INSERT INTO course_main (pk1, course_id, course_name, available_ind, start_date, end_date) VALUES
  (1, 'BIO-101-FALL', 'Biology 101', 'Y', DATE '2026-09-01', DATE '2026-12-20'),
  (2, 'CHEM-201-FALL', 'Chemistry 201', 'Y', NULL, NULL),
  (3, 'HIST-301-SPRING', 'History 301', 'N', DATE '2027-01-15', DATE '2027-05-10'),
  (4, 'LAB-PHYS-110', 'Physics Lab 110', 'Y', NULL, NULL);
INSERT INTO course_users (pk1, crsmain_pk1, users_pk1, role, available_ind, roster_ind) VALUES
  (1, 1, 2, 'P', 'Y', 'Y'), (2, 1, 3, 'T', 'Y', 'Y'), (3, 1, 4, 'S', 'Y', 'Y'), (4, 1, 5, 'S', 'Y', 'Y'),
  (5, 1, 6, 'S', 'N', 'Y'), (6, 1, 7, 'S', 'Y', 'Y'), (7, 1, 8, 'G', 'Y', 'Y'),
  (8, 2, 2, 'P', 'Y', 'Y'), (9, 2, 4, 'S', 'Y', 'Y'), (10, 2, 5, 'S', 'Y', 'Y'),
  (11, 3, 2, 'P', 'Y', 'Y'), (12, 3, 6, 'S', 'Y', 'Y'),
  (13, 4, 3, 'P', 'Y', 'Y'), (14, 4, 5, 'S', 'Y', 'Y');
INSERT INTO course_contents (pk1, crsmain_pk1, title) VALUES (5, 1, 'Week 1 Readings');
INSERT INTO gradebook_schema (pk1, crsmain_pk1, title, scale_type, user_defined_ind) VALUES
  (1, NULL, 'Score', 'SCORE', 'N'), (2, NULL, 'Percentage', 'PERCENT', 'N'), (3, 1, 'Bonus Points', 'SCORE', 'Y');
INSERT INTO gradebook_main (pk1, crsmain_pk1, title, possible, calculated_ind, gradebook_schema_pk1, visible_ind, user_created_ind) VALUES
  (1, 1, 'Midterm', 100, 'N', 1, 'Y', 'Y'), (2, 1, 'Final Exam', 100, 'N', 1, 'Y', 'Y'), (3, 1, 'Total', 200, 'Y', 1, 'Y', 'N');
ALTER TABLE gradebook_main ALTER COLUMN pk1 RESTART WITH 100;
INSERT INTO gradebook_grade (gradebook_main_pk1, course_users_pk1, grade) VALUES (1, 3, '88.5');
